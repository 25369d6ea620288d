/*
 * A compact toolbar button showing an icon and tooltip; it takes no focus when clicked and listens
 * to its own mouse events to swap borders: flat while idle, lowered while pressed.
 */
package gui;

import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

class SmallButton extends JButton implements MouseListener
{

    public SmallButton(Action act, String toolTip)
    {
       // Only the action's small icon is shown and the action is added as a listener, so the
       // button does not follow the action's name or enabled state.
       super((Icon)act.getValue(Action.SMALL_ICON));
       setBorder(inactiveBorder);
       setMargin(new Insets(1,1,1,1));
       setToolTipText(toolTip);
       addActionListener(act);
       addMouseListener(this);
       setRequestFocusEnabled(false);
    }

    public SmallButton(Icon ike, String toolTip)
    {
       super(ike);
       setBorder(inactiveBorder);
       setMargin(new Insets(1,1,1,1));
       setToolTipText(toolTip);
       addMouseListener(this);
       setRequestFocusEnabled(false);
    }

    /**
     * A centred vertical alignment keeps buttons lined up in a horizontal box.
     */
    public float getAlignmentY() { return 0.5f; }

    public void mouseClicked(MouseEvent e) { }

    public void mouseEntered(MouseEvent e) {}

    public void mouseExited(MouseEvent e) {
       setBorder(inactiveBorder);
    }

    public void mousePressed(MouseEvent e) {
       setBorder(loweredBorder);
    }

    public void mouseReleased(MouseEvent e) {
       setBorder(inactiveBorder);
    }

    /**
     * These initializers run before the constructor body, so inactiveBorder exists when it is
     * applied.
     */
    protected Border raisedBorder = new BevelBorder(BevelBorder.RAISED);
    protected Border loweredBorder = new BevelBorder(BevelBorder.LOWERED);
    protected Border inactiveBorder = new EmptyBorder(2,2,2,2);

}// SmallButton CLASS END
