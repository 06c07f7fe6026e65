// Stand-in for the host tool's wizard framework: the wizard window, its options and its variation file.
package JWizard.Main;

import JWizard.Symbol.DefWizardSymbol;
import JWizard.WizardPages.JWizardPage;

import altera.ipbu.flowbase.exceptions.EntryNotFoundException;
import altera.ipbu.flowbase.netlist.legacy.NetlistWriteablePrivateInterface;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class JWizardClass extends JFrame {

	private static Map<String, String> s_mapPrivates = new HashMap<String, String>();

	protected boolean m_openCorePlus;
	protected boolean m_dspBuilder;
	protected String m_initializationFilename;

	private String m_strName;
	private String m_strConfigPath = "", m_strConfigName = "", m_strConfigExt = "";
	private List<JWizardPage> m_listPages = new ArrayList<JWizardPage>();
	private DefWizardSymbol m_objSymbol;
	private int m_intPage;

	public JWizardClass(String name) {
		super(name);
		m_strName = name;
	}

	/**
	 * Options -opencoreplus, -dspbuilder, -init=FILE; the one other argument is FOLDER/NAME.EXT.
	 * Loads the privates (lines "PRIVATE name value") from FOLDER/NAME.cnx when it exists.
	 */
	protected boolean initializeWizard(String[] argv) {
		String strVariation = null;
		for (String arg : argv) {
			if (arg.equals("-opencoreplus"))
				m_openCorePlus = true;
			else if (arg.equals("-dspbuilder"))
				m_dspBuilder = true;
			else if (arg.startsWith("-init="))
				m_initializationFilename = arg.substring("-init=".length());
			else
				strVariation = arg;
		}
		if (strVariation == null)
			return false;
		File file = new File(strVariation).getAbsoluteFile();
		String strFile = file.getName();
		int dot = strFile.lastIndexOf('.');
		m_strConfigPath = file.getParent() + File.separator;
		m_strConfigName = dot < 0 ? strFile : strFile.substring(0, dot);
		m_strConfigExt = dot < 0 ? "" : strFile.substring(dot);
		s_mapPrivates = new HashMap<String, String>();
		File cnx = new File(m_strConfigPath + m_strConfigName + ".cnx");
		if (cnx.exists()) {
			try {
				for (String line : Files.readAllLines(cnx.toPath())) {
					String[] parts = line.split(" ", 3);
					if (parts.length == 3 && parts[0].equals("PRIVATE"))
						s_mapPrivates.put(parts[1], parts[2]);
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return true;
	}

	public static NetlistWriteablePrivateInterface getIPTBWizardPrivates() {
		return name -> {
			String value = s_mapPrivates.get(name);
			if (value == null)
				throw new EntryNotFoundException(name);
			return new AbstractMap.SimpleEntry<String, String>(name, value);
		};
	}

	public void startWizard(String[] args) throws Exception {
		if (!initializeWizard(args))
			throw new Exception("No variation file given: expected [-opencoreplus] [-dspbuilder] [-init=FILE] FOLDER/NAME.EXT");
		if (!onInitWizard())
			throw new Exception("The wizard could not read its variation");
		setSummaryPage();

		final CardLayout cards = new CardLayout();
		final JPanel pages = new JPanel(cards);
		for (JWizardPage page : m_listPages)
			pages.add(page, page.getPageID());

		final JButton cancel = new JButton("Cancel"), back = new JButton("Back"),
				next = new JButton("Next"), finish = new JButton("Finish");
		Runnable show = () -> {
			JWizardPage page = m_listPages.get(m_intPage);
			cards.show(pages, page.getPageID());
			setTitle(m_strName + page.getPageDescription());
			back.setEnabled(m_intPage > 0);
			next.setEnabled(m_intPage < m_listPages.size() - 1);
		};
		cancel.addActionListener(e -> dispose());
		back.addActionListener(e -> { m_intPage--; show.run(); });
		next.addActionListener(e -> { m_intPage++; show.run(); });
		finish.addActionListener(e -> { if (onEndWizard()) dispose(); });
		JPanel buttons = new JPanel();
		buttons.add(cancel);
		buttons.add(back);
		buttons.add(next);
		buttons.add(finish);

		if (isWizardWithSymbol())
			getContentPane().add(m_objSymbol, BorderLayout.WEST);
		getContentPane().add(pages, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		show.run();
		pack();
		setVisible(true);
	}

	protected boolean onInitWizard() {
		return true;
	}

	protected boolean onEndWizard() {
		return true;
	}

	protected void setSummaryPage() {
	}

	public void addWizardPage(JWizardPage page) {
		m_listPages.add(page);
	}

	public String getSummaryPageID() {
		return "Summary";
	}

	public void setWizardSymbol(DefWizardSymbol symbol) {
		m_objSymbol = symbol;
	}

	public DefWizardSymbol getSymbol() {
		return m_objSymbol;
	}

	public boolean isWizardWithSymbol() {
		return m_objSymbol != null;
	}

	public String getConfigFilePath() {
		return m_strConfigPath;
	}

	public String getConfigFileName() {
		return m_strConfigName;
	}

	public String getConfigFileExt() {
		return m_strConfigExt;
	}
}
