package unnamed;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Vector;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * The help browser window: a location field above the page. Typing a
 * location or activating a link shows that page; visited pages are kept.
 */
public class HelpBrowser extends JFrame
{
	private String pageLocation = "";
	private final JEditorPane pagePane = new JEditorPane();
	private final JTextField locationField = new JTextField();
	private final Vector visitedPages = new Vector();

	public HelpBrowser(String startPage)
	{
		super(ConfigLoader.getConfiguredLabel());
		pagePane.setEditable(false);
		pagePane.addHyperlinkListener(new HyperlinkListener()
		{
			public void hyperlinkUpdate(HyperlinkEvent e)
			{
				if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
				{
					new LinkActionListener(HelpBrowser.this, e.getURL().toString()).actionPerformed(null);
				}
			}
		});
		locationField.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				new LinkActionListener(HelpBrowser.this, locationField.getText()).actionPerformed(e);
			}
		});
		getContentPane().add(locationField, BorderLayout.NORTH);
		getContentPane().add(new JScrollPane(pagePane), BorderLayout.CENTER);
		setSize(700, 550);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		new LinkActionListener(this, startPage).actionPerformed(null);
	}//end constructor()

	public static String getPageLocation(HelpBrowser owner)
	{
		return owner.pageLocation;
	}

	public static void setPageLocation(HelpBrowser owner, String location)
	{
		owner.pageLocation = location;
	}

	public static JEditorPane getPagePane(HelpBrowser owner)
	{
		return owner.pagePane;
	}

	public static JTextField getLocationField(HelpBrowser owner)
	{
		return owner.locationField;
	}

	public void recordPage(String location)
	{
		visitedPages.addElement(location);
	}

	public Vector getVisitedPages()
	{
		return visitedPages;
	}

	/**
	 * Loads the configuration, then opens the browser on the page given as
	 * the first argument, or on the help page that ships with the program.
	 */
	public static void main(String[] args) throws Exception
	{
		try
		{
			ConfigLoader.loadConfig();
		} catch (IllegalArgumentException e)
		{
			System.err.println("Configuration not used: " + e);
		}
		String startPage = args.length > 0 ? new File(args[0]).toURI().toString()
				: HelpBrowser.class.getResource("/help/index.html").toString();
		new HelpBrowser(startPage).setVisible(true);
	}//end method()
}//end unnamed.HelpBrowser
