/*
 * Tests RSWizardDoc in two ways. Through the running wizard, clicks and combo choices must reach
 * the document, and views must refill from its ranges. Directly, the range, polynomial,
 * notification and throughput rules are checked. Wizard tests begin with WizardTestSupport's start
 * on rs1.v in a fresh folder, so every generated file name starts with rs1.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import JWizard.WComponents.WComboBox;
import JWizard.WizardPages.JWizardPage;

class RSWizardDocTest extends WizardTestSupport {

	/**
	 * Item texts of the combo, in list order.
	 */
	private static String[] items(JComboBox combo) {
		String[] arr = new String[combo.getItemCount()];
		for (int i = 0; i < arr.length; i++)
			arr[i] = combo.getItemAt(i).toString();
		return arr;
	}

	private void click(String text) {
		button(wiz, text).doClick();
	}

	// --- one test a job, through the wizard ---

	@Test
	void typeAndOptionsFollowTheDocument() throws Exception {
		start();
		RSWizardDoc doc = wiz.getDoc();
		// The first combo in the wizard is the device family list.
		JComboBox family = all(wiz, JComboBox.class).get(0);
		JCheckBox erasures = (JCheckBox) button(wiz, "Erasures-supporting");
		// At the encoder default, the family list, erasures and Streaming are disabled.
		assertFalse(family.isEnabled());
		assertFalse(erasures.isEnabled());
		assertFalse(button(wiz, "Streaming").isEnabled());

		click("Decoder");
		assertFalse(doc.isEncoder());
		assertTrue(family.isEnabled());
		assertTrue(erasures.isEnabled());
		family.setSelectedIndex(1);
		assertEquals(doc.getDeviceFamilyNames()[1], doc.getDeviceFamily());
		click("Streaming");
		click("Half");
		erasures.doClick();
		click("Variable");
		assertEquals(1, doc.getArchitecture());
		assertFalse(doc.isFull());
		assertTrue(doc.supportsErasures());
		assertTrue(doc.isVariable());

		// Continuous disables Variable, matching getPorts, which drops numn and numcheck for
		// continuous decoders.
		click("Continuous");
		assertEquals(2, doc.getArchitecture());
		assertFalse(button(wiz, "Variable").isEnabled());
	}

	@Test
	void algorithmSettingsRefillWithinRange() throws Exception {
		start();
		RSWizardDoc doc = wiz.getDoc();
		// Page2's combos in order: m, n, r, field polynomial, first root, root spacing.
		List<WComboBox> combos = all(goTo(wiz, "Page2"), WComboBox.class);
		// m 4 triggers keepInRange: n 255 becomes 15, r 16 becomes min(50, 14) = 14, and
		// polynomial 285 becomes 19, the first of 19 and 25. The first root stays 0, with 0..14 on
		// offer, and spacing 1 stays.
		combos.get(0).setSelectedItem("4");
		assertEquals(4, doc.getBitsPerSymbol());
		// The n list holds only 15, because its range is r+1..15 = 15..15.
		assertArrayEquals(new String[] {"15"}, items(combos.get(1)));
		assertEquals("14", combos.get(2).getSelectedItem());
		assertArrayEquals(new String[] {"19", "25"}, items(combos.get(3)));
		assertEquals(15, combos.get(4).getItemCount());
		assertArrayEquals(new String[] {"1", "2", "4", "7", "8", "11", "13", "14"}, items(combos.get(5)));

		// r is lowered to 4 before n is set. With r 14 the n list offers only 15, so 9 would not
		// be there to select.
		combos.get(2).setSelectedItem("4");
		combos.get(1).setSelectedItem("9");
		combos.get(3).setSelectedItem("25");
		combos.get(4).setSelectedItem("3");
		combos.get(5).setSelectedItem("7");
		assertEquals(Arrays.asList(4, 9, 4, 25, 3, 7), Arrays.asList(doc.getBitsPerSymbol(),
				doc.getSymbolsPerCodeword(), doc.getChecksPerCodeword(), doc.getFieldPolynomial(),
				doc.getGenFirstRoot(), doc.getRootSpace()));
		// The r list now reaches min(50, 9-1) = 8, giving 2..8, seven items.
		assertEquals("2", combos.get(2).getItemAt(0));
		assertEquals(7, combos.get(2).getItemCount());
	}

	@Test
	void presetButtonsSetTheStandardCodes() throws Exception {
		start();
		List<WComboBox> combos = all(goTo(wiz, "Page2"), WComboBox.class);
		click("DVB Standard");
		// Each preset must show up in all six combos at once.
		assertEquals(Arrays.asList("8", "204", "16", "285", "0", "1"), selected(combos));
		click("CCSDS Standard");
		assertEquals(Arrays.asList("8", "255", "32", "391", "112", "11"), selected(combos));
	}

	private static List<Object> selected(List<WComboBox> combos) {
		return Arrays.asList(combos.stream().map(JComboBox::getSelectedItem).toArray());
	}

	@Test
	void symbolShowsTheCorePorts() throws Exception {
		start();
		RSWizardDoc doc = wiz.getDoc();
		doc.setVariable(true);
		// Variable encoder with r 16: numcheck is ceil(log2 17) = 5 bits wide, and no decoder
		// ports appear.
		assertEquals("SYMBOL sysclk INPUT 1; reset INPUT 1; enable INPUT 1; start INPUT 1; rsin INPUT 8;"
				+ " numn INPUT 8; numcheck INPUT 5; rsout OUTPUT 8;",
				wiz.getSymbol().getSymGroupsList().genCnxOutputLine());

		doc.setEncoder(false);
		doc.setErasuresSupport(true);
		doc.setChecksPerCodeword(7);
		// Discrete decoder with erasures and r 7: numcheck and numerr shrink to ceil(log2 8) = 3
		// bits, and eras_ind follows rsin.
		assertEquals("SYMBOL sysclk INPUT 1; reset INPUT 1; dsin INPUT 1; dsout INPUT 1; bypass INPUT 1;"
				+ " rsin INPUT 8; eras_ind INPUT 1; numn INPUT 8; numcheck INPUT 3; outvalid OUTPUT 1;"
				+ " rsout OUTPUT 8; numerr OUTPUT 3; decfail OUTPUT 1; rdyin OUTPUT 1;",
				wiz.getSymbol().getSymGroupsList().genCnxOutputLine());

		doc.setArchitecture(2);
		// Continuous drops dsin, dsout, numn, numcheck, outvalid and rdyin, and adds ce and sync.
		assertEquals("SYMBOL sysclk INPUT 1; ce INPUT 1; reset INPUT 1; bypass INPUT 1; rsin INPUT 8;"
				+ " eras_ind INPUT 1; rsout OUTPUT 8; numerr OUTPUT 3; sync OUTPUT 1; decfail OUTPUT 1;",
				wiz.getSymbol().getSymGroupsList().genCnxOutputLine());
	}

	@Test
	void summaryListsTheFilesFinishWrites() throws Exception {
		start();
		RSWizardDoc doc = wiz.getDoc();
		JTable table = all(goTo(wiz, "Summary"), JTable.class).get(0);
		assertEquals("Reed-Solomon Compiler -- summary", wiz.getTitle());
		doc.setVariable(true);
		// A variable encoder has six rows: the vector file at row 4 and the table files for 1 to r
		// = 16 at row 5.
		assertEquals(6, table.getRowCount());
		assertEquals("rs1.v", table.getValueAt(0, 0));
		assertEquals("rs1.vec", table.getValueAt(4, 0));
		assertEquals("Table files for <i> 1 to 16", table.getValueAt(5, 1));

		doc.setEncoder(false);
		doc.setErasuresSupport(true);
		// A discrete decoder with erasures and variable replaces the table-files row with the
		// inverse and alpha files, giving seven rows.
		assertEquals(7, table.getRowCount());
		assertEquals("rs1_inv.hex", table.getValueAt(5, 0));
		assertEquals("rs1_alpha.hex", table.getValueAt(6, 0));
	}

	@Test
	void throughputIsCalculatedInSymbolsAndBits() throws Exception {
		start();
		click("Decoder");
		JWizardPage page2 = goTo(wiz, "Page2");
		button(page2, "DVB Standard").doClick();
		JWizardPage page3 = goTo(wiz, "Page3");
		List<JTextField> fields = all(page3, JTextField.class);
		// Page3's text fields 3 and 4 are the frequency and the result.
		JTextField frequency = fields.get(3), result = fields.get(4);
		button(page3, "Calculate").doClick();
		// An empty frequency shows the error text instead of a number.
		assertEquals("Invalid frequency", result.getText());
		frequency.setText("100");
		button(page3, "Calculate").doClick();
		// setDVBDefaults values on a discrete full decoder: 100·204/(3·204 + 8·16 + 4) = 20400/744
		// ≈ 27.42; times 8 bits ≈ 219.35.
		assertEquals("Throughput is 27.42 Msym/s", result.getText());
		button(page3, "Megabits/second").doClick();
		assertEquals("Throughput is 219.35 Mbit/s", result.getText());
	}

	@Test
	void finishWritesTheEncoderFiles() throws Exception {
		start();
		wiz.getDoc().setVariable(true);
		click("Finish");
		// Finish closes the wizard.
		assertFalse(wiz.isDisplayable());
		List<String> cnx = Files.readAllLines(dir.resolve("rs1.cnx"));
		assertTrue(cnx.contains("PRIVATE ENCODER true"));
		// The symbol's port line is the last line of the config file.
		assertTrue(cnx.get(cnx.size() - 1).startsWith("SYMBOL sysclk INPUT 1;"));
		List<String> vec = Files.readAllLines(dir.resolve("rs1.vec"));
		assertEquals("% n = 255 (length of message) %", vec.get(0));
		assertTrue(vec.contains("OUTPUTS rsout[8..1];"));
		// r 16 gives table files arom1 to arom16 and no more; an encoder writes no inverse table.
		assertTrue(Files.exists(dir.resolve("arom16.tdf")));
		assertFalse(Files.exists(dir.resolve("arom17.tdf")));
		assertFalse(Files.exists(dir.resolve("rs1_inv.hex")));
	}

	@Test
	void finishWritesTheDecoderFiles() throws Exception {
		start();
		RSWizardDoc doc = wiz.getDoc();
		doc.setEncoder(false);
		doc.setErasuresSupport(true);
		doc.setVariable(true);
		doc.setArchitecture(1);
		click("Finish");
		List<String> vec = Files.readAllLines(dir.resolve("rs1.vec"));
		assertTrue(vec.contains("INPUTS eras_ind;"));
		// numerr is 5 bits wide for r 16.
		assertEquals("OUTPUTS outvalid rsout[8..1] numerr[5..1] decfail rdyin;", vec.get(vec.size() - 1));
		List<String> inv = Files.readAllLines(dir.resolve("rs1_inv.hex"));
		assertEquals(":0100010001FD", inv.get(2));
		assertEquals(258, Files.readAllLines(dir.resolve("rs1_alpha.hex")).size());
		// Decoders write no table files.
		assertFalse(Files.exists(dir.resolve("arom1.tdf")));
	}

	@Test
	void reopeningRestoresEverySetting() throws Exception {
		start();
		RSWizardDoc doc = wiz.getDoc();
		doc.setEncoder(false);
		doc.setDeviceFamily(doc.getDeviceFamilyNames()[2]);
		doc.setArchitecture(1);
		doc.setFull(false);
		doc.setErasuresSupport(true);
		doc.setVariable(true);
		doc.setCCSDSDefaults();
		click("Finish");

		// A second start in the same folder reads rs1.cnx back through readFromCNXFile.
		start();
		RSWizardDoc again = wiz.getDoc();
		assertEquals(Arrays.asList(false, doc.getDeviceFamilyNames()[2], 1, false, true, true, 8, 255, 32, 391, 112, 11),
				Arrays.asList(again.isEncoder(), again.getDeviceFamily(), again.getArchitecture(), again.isFull(),
						again.supportsErasures(), again.isVariable(), again.getBitsPerSymbol(),
						again.getSymbolsPerCodeword(), again.getChecksPerCodeword(), again.getFieldPolynomial(),
						again.getGenFirstRoot(), again.getRootSpace()));
		// The Decoder radio button must reflect the reloaded setting, not just the document.
		assertTrue(button(wiz, "Decoder").isSelected());
	}

	// --- the rules the jobs rest on ---

	@Test
	void changingBitsPerSymbolBringsDependentValuesIntoRange() {
		RSWizardDoc doc = new RSWizardDoc();
		doc.setCCSDSDefaults();
		// setCCSDSDefaults values at m 3: n 255 → 7, r 32 → 6, first root 112 → 6, polynomial 391
		// → 11, spacing 11 → 1.
		doc.setBitsPerSymbol(3);
		assertEquals(Arrays.asList(7, 6, 6, 11, 1), Arrays.asList(doc.getSymbolsPerCodeword(),
				doc.getChecksPerCodeword(), doc.getGenFirstRoot(), doc.getFieldPolynomial(), doc.getRootSpace()));
		// Going back to m 10 grows nothing back: n, r and the root stay, and 11 is replaced by the
		// smallest primitive polynomial of degree 10.
		doc.setBitsPerSymbol(10);
		assertEquals(Arrays.asList(7, 6, 6, 1), Arrays.asList(doc.getSymbolsPerCodeword(),
				doc.getChecksPerCodeword(), doc.getGenFirstRoot(), doc.getRootSpace()));
		assertEquals(1033, doc.getFieldPolynomial());	// x^10+x^3+1; x^10+1 is not primitive
		// The ranges follow m: first root up to 1022, n up to 1023.
		assertEquals(1022, doc.getGenFirstRootRange().MAX);
		assertEquals(1023, doc.getSymbolsPerCodewordRange().MAX);
	}

	@Test
	void fieldPolynomialsAreThePrimitiveOnes() {
		RSWizardDoc doc = new RSWizardDoc();
		String[] m8 = doc.getFieldPolynomialValues();
		// There are 16 primitive polynomials of degree 8, ascending from 285.
		assertEquals(16, m8.length);
		assertEquals("285", m8[0]);
		assertTrue(Arrays.asList(m8).contains("391"));
		assertFalse(Arrays.asList(m8).contains("283"));	// irreducible, but x has order 51
		doc.setBitsPerSymbol(3);
		assertArrayEquals(new String[] {"11", "13"}, doc.getFieldPolynomialValues());
		doc.setBitsPerSymbol(10);
		assertEquals(60, doc.getFieldPolynomialValues().length);
	}

	@Test
	void onlyChangesNotify() {
		RSWizardDoc doc = new RSWizardDoc();
		int[] count = {0};
		// Counting view; the count is reset after registering so that only the calls below are
		// counted.
		doc.registerView(() -> count[0]++);
		count[0] = 0;
		// Each of these calls repeats the current value, so none of them notifies.
		doc.setEncoder(true);
		doc.setBitsPerSymbol(8);
		doc.setDeviceFamily(doc.getDeviceFamily());
		doc.setRootSpace(1);
		assertEquals(0, count[0]);
		doc.setBitsPerSymbol(4);
		// m 4 changes several values but fires only once.
		assertEquals(1, count[0]);
		doc.setFilename("rs2");
		assertEquals(2, count[0]);
	}

	@Test
	void cyclesPerCodewordFollowTheArchitecture() {
		RSWizardDoc doc = new RSWizardDoc();
		assertEquals(100.0, doc.getThroughputMsps(100));		// encoder
		doc.setEncoder(false);
		// n stays 255, and 50 is the largest r allowed.
		doc.setChecksPerCodeword(50);							// n 255
		// Discrete full: 3·255 + 8·50 + 4 = 1169 cycles.
		assertEquals(100.0 * 255 / (3 * 255 + 8 * 50 + 4), doc.getThroughputMsps(100));
		doc.setFull(false);
		assertEquals(100.0 * 255 / (3 * 255 + 11 * 50 + 4), doc.getThroughputMsps(100));
		doc.setArchitecture(1);
		// Streaming half: max(255 + 50, 11·50) + 4 = max(305, 550) + 4 = 554.
		assertEquals(100.0 * 255 / (11 * 50 + 4), doc.getThroughputMsps(100));
		doc.setFull(true);
		assertEquals(100.0 * 255 / (7 * 50 + 4), doc.getThroughputMsps(100));
		doc.setChecksPerCodeword(16);
		// With r 16, streaming full takes n + r + 4 = 275 because 7·16 = 112 is the smaller term.
		assertEquals(100.0 * 255 / (255 + 16 + 4), doc.getThroughputMsps(100));
		assertEquals(8 * 100.0 * 255 / (255 + 16 + 4), doc.getThroughputMbps(100));
		doc.setArchitecture(2);
		assertEquals(100.0, doc.getThroughputMsps(100));
	}
}
