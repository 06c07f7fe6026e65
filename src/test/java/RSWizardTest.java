/*
 * Checks the wizard's frame. It opens with its symbol and the first page, Next and Back walk the
 * pages in order, starting without a variation file fails, and Page3's file fields follow the
 * document.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import JWizard.WizardPages.JWizardPage;

class RSWizardTest extends WizardTestSupport {

	@Test
	void startsWithSymbolAndWalksPagesWithNextAndBack() throws Exception {
		start();
		assertTrue(wiz.isShowing());
		assertTrue(wiz.getSymbol().isShowing());
		assertEquals("Page1", shownPage(wiz).getPageID());
		assertFalse(button(wiz, "Back").isEnabled());
		// Next visits the four later pages in order and is disabled on Summary.
		for (String id : new String[] {"Page2", "Page3", "Page4", "Summary"}) {
			button(wiz, "Next").doClick();
			assertEquals(id, shownPage(wiz).getPageID());
		}
		assertFalse(button(wiz, "Next").isEnabled());
		button(wiz, "Back").doClick();
		assertEquals("Page4", shownPage(wiz).getPageID());
	}

	@Test
	void missingVariationFileIsReported() {
		// Only an option is passed, with no file name.
		Exception e = assertThrows(Exception.class,
				() -> new RSWizard().startWizard(new String[] {"-opencoreplus"}));
		assertTrue(e.getMessage().startsWith("No variation file"), e.getMessage());
	}

	@Test
	void pageThreeShowsTheExtraFiles() throws Exception {
		start();
		RSWizardDoc doc = wiz.getDoc();
		JWizardPage page = goTo(wiz, "Page3");
		assertTrue(button(page, "Generate Vector File").isShowing());
		List<JTextField> fields = all(page, JTextField.class);
		// Page3's first three text fields are the vector file followed by the two memory-file
		// fields.
		JTextField vector = fields.get(0), memOne = fields.get(1), memTwo = fields.get(2);
		assertEquals("rs1.vec", vector.getText());

		doc.setVariable(true);
		assertEquals("", memOne.getText());
		// Variable encoder: the first field is blank and the second names the table files for 1 to
		// r = 16.
		assertEquals("Tables Files arom<i>.tdf, <i> from 1 to 16, will be generated", memTwo.getText());

		doc.setEncoder(false);
		doc.setErasuresSupport(true);
		assertEquals("rs1_inv.hex", memOne.getText());
		assertEquals("rs1_alpha.hex", memTwo.getText());

		doc.setArchitecture(2);
		// A continuous decoder writes no alpha file, so its field clears.
		assertEquals("", memTwo.getText());
	}
}
