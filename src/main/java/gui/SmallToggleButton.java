/*
 * A compact icon toggle button whose border follows its selected state; it listens to its own item
 * events and shows a lowered bevel while selected and a raised one otherwise.
 */
package gui;

import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

public class SmallToggleButton extends JToggleButton implements ItemListener
{

    // the border follows the selected state: lowered
    // when selected, raised otherwise.

    public SmallToggleButton(boolean selected,
                    ImageIcon iUnselected, ImageIcon iSelected, String tooltip)
    {
       super(iUnselected, selected);
       setHorizontalAlignment(SwingConstants.CENTER);
       setBorderPainted(true);

       // Both borders are built before the initial border is chosen from selected, so the first
       // state shows correctly without waiting for an item event.
       raisedBorder = new BevelBorder(BevelBorder.RAISED);
       loweredBorder = new BevelBorder(BevelBorder.LOWERED);

       setBorder(selected ? loweredBorder : raisedBorder);
       setMargin(new Insets(1,1,1,1));
       setToolTipText(tooltip);
       setRequestFocusEnabled(false);
       setSelectedIcon(iSelected);
       addItemListener(this);

    }

    public float getAlignmentY() { return 0.5f; }

    public void itemStateChanged(ItemEvent e)
    {
       // Item events also fire on programmatic selection changes, so the border stays in step with
       // the state.
       setBorder(isSelected() ? loweredBorder : raisedBorder);
    }

    protected Border raisedBorder;
    protected Border loweredBorder;

}// SmallToggleButton END
