/*
 * Base class for the wizard tests. Each test gets its own temporary folder and wizard, and the
 * wizard is disposed afterwards. Lookups walk the component tree depth-first and fail with
 * AssertionError when nothing matches.
 */
import java.awt.Component;
import java.awt.Container;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.io.TempDir;

import JWizard.WizardPages.JWizardPage;

/**
 * Starts the wizard on a temporary folder as RSWizard.main does, and finds its components by type
 * and text.
 */
abstract class WizardTestSupport {

	/**
	 * JUnit makes a new folder for each test, so earlier tests leave no files behind.
	 */
	@TempDir
	Path dir;

	RSWizard wiz;

	@AfterEach
	void close() {
		// Tests that never call start leave wiz null.
		if (wiz != null)
			wiz.dispose();
	}

	RSWizard start() throws Exception {
		wiz = new RSWizard();
		// rs1.v names the variation, so the generated files are rs1.cnx, rs1.vec and so on.
		wiz.startWizard(new String[] {dir.resolve("rs1.v").toString()});
		return wiz;
	}

	/**
	 * Depth-first, parent before children; a matching container is returned and then searched as
	 * well.
	 */
	static <T extends Component> List<T> all(Container root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component c : root.getComponents()) {
			if (type.isInstance(c))
				found.add(type.cast(c));
			if (c instanceof Container)
				found.addAll(all((Container) c, type));
		}
		return found;
	}

	/**
	 * Returns the first button whose text matches exactly, in the order all finds them.
	 */
	static AbstractButton button(Container root, String text) {
		for (AbstractButton b : all(root, AbstractButton.class))
			if (text.equals(b.getText()))
				return b;
		throw new AssertionError("no button " + text);
	}

	static JWizardPage shownPage(RSWizard wiz) {
		for (JWizardPage page : all(wiz.getContentPane(), JWizardPage.class))
			if (page.isVisible())
				return page;
		throw new AssertionError("no page shown");
	}

	/** Clicks Next until the page with this ID shows; fails past the last page. */
	static JWizardPage goTo(RSWizard wiz, String pageID) {
		// Only moves forward, so the page has to lie at or after the current one.
		while (!shownPage(wiz).getPageID().equals(pageID)) {
			AbstractButton next = button(wiz, "Next");
			if (!next.isEnabled())
				throw new AssertionError("no page " + pageID);
			next.doClick();
		}
		return shownPage(wiz);
	}
}
