package zaldatra;

import javax.swing.plaf.basic.BasicTextUI;
import javax.swing.text.EditorKit;
import javax.swing.text.JTextComponent;
import javax.swing.text.StyledEditorKit;

/**
 * Styled editor kit for the sequence panes: install gives a plain text component
 * a text UI that draws its document with this kit's views.
 */
public class SeqEditorKit extends StyledEditorKit {

	public void install(JTextComponent c) {
		c.setUI(new SeqTextUI(this));
	} // install(JTextComponent) END

	/**
	 * Text UI with the text pane's defaults whose views come from the kit.
	 */
	static class SeqTextUI extends BasicTextUI {

		private EditorKit kit;

		SeqTextUI(EditorKit kit) {
			this.kit = kit;
		}

		/**
		 * The prefix picks the look-and-feel defaults, such as TextPane.font, so the pane looks
		 * like a JTextPane.
		 */
		protected String getPropertyPrefix() {
			return "TextPane";
		}

		/**
		 * Every component shares the one kit given at construction.
		 */
		public EditorKit getEditorKit(JTextComponent tc) {
			return kit;
		}

	} // SeqTextUI END

} // SeqEditorKit END
