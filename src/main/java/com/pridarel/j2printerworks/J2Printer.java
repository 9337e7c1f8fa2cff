package com.pridarel.j2printerworks;


import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.ImageProducer;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.beans.Beans;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * A component that prints, previews and exports Pageable objects,
 * with headers, footers and page settings.
 * Property changes are reported to registered PropertyChangeListeners.
 */
public class J2Printer extends JComponent {

	// Page type
	/** FIRST indicates the first page */
	public static final int FIRST = 1;
	/** REST indicates the pages after the first */
	public static final int REST = 0;

	// Border style
	/** NONE indicates no rule under the header/footer */
	public static final int NONE = 0;
	/** LINE indicates a line between the header/footer and body */
	public static final int LINE = 1;
	/** BOX indicates a box around the header/footer */
	public static final int BOX = 2;

	// Page orientation
	/** LANDSCAPE indicates landscape printing */
	public static final int LANDSCAPE = 0;
	/** PORTRAIT indicates portrait printing */
	public static final int PORTRAIT = 1;
	/** REVERSE_LANDSCAPE indicates reverse landscape printing */
	public static final int REVERSE_LANDSCAPE = 2;

	// Horizontal alignment
	public static final int CENTER = 0;
	public static final int LEFT = -1;
	public static final int RIGHT = 1;

	// Vertical placement
	public static final int TOP = -1;
	public static final int BOTTOM = 1;

	/** PPI72 indicates 72 points per inch. */
	public static final int PPI72 = 72;

	public static final int GLOBAL = -1;

	private transient Image image;

	private Vector pageables = new Vector();
	private Vector pendingPageables = new Vector();

	private String printJobName;
	private int numberOfCopies;
	
	private boolean printDialogUsed;
	
	private boolean separatePrintThread;
	
    private volatile boolean printing = false;
    private boolean printDialogResponse = true;
    private boolean printPreviewClosed = true;
    private int pageBeingPrinted = 0;
	private int nup = 0;
	private double printPreviewScale;
	private Dialog printPreviewPageSetupDialog;
	private int printPreviewPageNumber;
	private boolean printPreviewTwoPageDisplay;
	private boolean printPreviewPageSetupButtonShown;
	
    private static PrinterJob printerJob = null;

	private Component parentFrame = null;
	
	private PropertyChangeSupport propertyChangeSupport = 
		new PropertyChangeSupport(this);
	
    private static String version;
    private static String productName;
    private static String authorName;

    static Class frameClass;

    public static int flag;

    private static String[] strings = {decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")),
            decodeChars(encodeChars("")),
            decodeChars(encodeChars("")),
            decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")),
            decodeChars(encodeChars("")),
            decodeChars(encodeChars("")),
            decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")),
            decodeChars(encodeChars("")), decodeChars(encodeChars("")), decodeChars(encodeChars(""))};

    static {
        version = decodeString(decodeChars(encodeChars("")));
        productName = decodeString(decodeChars(encodeChars("")));
        authorName = decodeString(decodeChars(encodeChars("")));
    }
    
	/**
	 * Creates a new J2Printer with the default printer job and no
	 * associated Pageable.
	 **/
	public J2Printer() {
		this("", (PrinterJob)null);
	}


	/**
	 * Creates a new J2Printer with the default printer job and an
	 * associated Pageable.
	 **/
	public J2Printer(Pageable pageable) {
		this("", (PrinterJob)null);
		setPageable(pageable);
	}


	/**
	 * Creates a new J2Printer with the given printer job and no pageables.
	 **/
	public J2Printer(PrinterJob printerJob) {
		this("", printerJob);
	}


	/**
	 * Creates a new J2Printer with the given printer job and an
	 * associated Pageable.
	 **/
	public J2Printer(PrinterJob printerJob, Pageable pageable) {
		this("", printerJob);
		setPageable(pageable);
	}

	/**
	 * Creates a new J2Printer with the given parameter string and the
	 * default printer job.
	 **/
	public J2Printer(String parentComponentName) {
		this(parentComponentName, (PrinterJob)null);
	}


	/**
	 * Creates a new J2Printer with the given parameter string and an
	 * associated Pageable, using the current global PrinterJob.
	 **/
	public J2Printer(String parentComponentName, Pageable pageable) {
		this(parentComponentName, printerJob);
		setPageable(pageable);
	}


	/**
	 * Creates a new J2Printer with the given parameter string and
	 * printer job.
	 **/
	public J2Printer(String parentComponentName, PrinterJob printerJob) {
		setPrinterJob(printerJob);
		printerJob = getPrinterJob();
		PageFormat pf = printerJob.defaultPage();
		PageLayout.setPaperSize(pf.getWidth(), pf.getHeight());
		PageLayout.applyPrinterJob(printerJob);

		initialize(parentComponentName, new Book());
	}


	/**
	 * Creates a new J2Printer with the given printer job and an
	 * associated Pageable.
	 **/
	public J2Printer(String parentComponentName, PrinterJob printerJob, Pageable pageable) {
		this("", printerJob);
		setPageable(pageable);
	}


	/**
	 * Creates a J2Printer without setting up a printer job.
	 */
	J2Printer(String parentComponentName, boolean unused) {
		initialize(parentComponentName, new Book());
		setPageable(new Book());
	}


	private void initialize(String parentComponentName, Pageable pageable) {
		setParam(parentComponentName);		
		setPageable(pageable);
		
		setSize(32, 32);
		image = null;
		
		setNup(1);
		setStartingPageNumber(1);
		setPrintPreviewScale(.5d);
		setPrintPreviewPageSetupDialog(null);
		setPrintPreviewPageNumber(1);
		setPrintPreviewTwoPageDisplay(false);
		showPrintPreviewPageSetupButton(true);
		setPrintDialogUsed(true);
		setSeparatePrintThread(true);

		setLocale(null);
	}


	/** Passes a parameter string to the page layout.
	 * @see PageLayout
	 */	
	public void setParam(String type) {
		PageLayout.initKeywords(type);
	}

	
	/**
	 * Sets the printer job shared by all J2Printer instances. A value of
	 * null selects the system's default PrinterJob.
	 **/
	public void setPrinterJob(PrinterJob printerJob) {
		if (printerJob == null) {
			this.printerJob = PrinterJob.getPrinterJob();
			setNumberOfCopies(1);
			setPrintJobName(decodeString(strings[36]));
			if (flag != 0) {
				this.printerJob = printerJob;
				setNumberOfCopies(printerJob.getCopies());
				setPrintJobName(printerJob.getJobName());
			}
		} else {
			this.printerJob = printerJob;
			setNumberOfCopies(printerJob.getCopies());
			setPrintJobName(printerJob.getJobName());
		}
		fire(decodeString(strings[35]));
	}


	/**
	 * Gets the printer job shared by all J2Printer instances.
	 **/
	public synchronized PrinterJob getPrinterJob() {
		return printerJob;
	}


	/**
	 * Clears the list of Pageables of this J2Printer.
	 **/
	public void clearPageable() {
		pageables = new Vector();
	}

	/**
	 * Appends a Pageable object to the list of Pageables that this J2Printer
	 * will print. Pageables are concatenated in the order added.
	 *
	 * @see mergePageables
	 **/
	public void addPageable(Pageable pageable) {
		pageables.addElement(pageable);
	}
	

	/**
	 * Merges multiple Pageables together, concatenating all pages.
	 * The PageFormat of each page is unchanged.
	 *
	 * @param pageables Vector of pageables, combined in order
	 * @return Pageable A combined pageable consisting of all the pageables merged
	 * together.
	 **/
	public Pageable mergePageables(Vector pageables) {
		int count = pageables.size();
		if (count == 0) {
			return new Book();
		}
		if (count == 1) {
			return (Pageable) pageables.elementAt(0);
		}

		Book book = new Book();
		for (int pIndex = 0; pIndex < pageables.size(); pIndex++) {
			Pageable pageable = (Pageable) pageables.elementAt(pIndex);
			int pageCount = pageable.getNumberOfPages();
			for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
				book.append(pageable.getPrintable(pageIndex), pageable.getPageFormat(pageIndex));
			}
		}
		return book;
	}

	private Pageable combinePageables(Pageable pageable, Pageable pageable2) {
		return joinPageables(pageable, pageable2);
	}

	
	/**
	 * Joins two Pageable objects together, concatenating all pages. The
	 * PageFormat of each page is unchanged. If one of them has no pages,
	 * the other one is returned.
	 */
	public Pageable joinPageables(Pageable pageable, Pageable pageable2) {
		// check total number of pages
		if (pageable.getNumberOfPages() == 0) {
			return pageable2;
		}
		if (pageable2.getNumberOfPages() == 0) {
			return pageable;
		}

		Book aPageable = new Book();

		for (int pageIndex = 0, pageCount = pageable.getNumberOfPages(); pageIndex < pageCount; pageIndex++) {
			aPageable.append(
				pageable.getPrintable(pageIndex),
				pageable.getPageFormat(pageIndex));
		}
		for (int pageIndex = 0, pageCount = pageable2.getNumberOfPages(); pageIndex < pageCount; pageIndex++) {
			aPageable.append(
				pageable2.getPrintable(pageIndex),
				pageable2.getPageFormat(pageIndex));
		}

		return aPageable;
	}	
	
	/**
	 * Displays the page setup dialog for the default page format.
	 */
	public PageFormat showPageSetupDialog() {
		return showPageSetupDialog(null);
	}	
	
	
	/**
	 * Displays the page setup dialog for the given J2Pageable, or for the
	 * default page format if it is null. Returns the chosen PageFormat.
	 */
	public PageFormat showPageSetupDialog(J2Pageable pageable) {
		setBusyCursor(getParentFrame(), true);
		PageFormat pageFormat = showPageSetupDialogFor(pageable);
		setBusyCursor(getParentFrame(), false);
		return pageFormat;
	}
	
	
	/**
	 * Displays the page setup dialog for the given J2Pageable.
	 * Returns the pageFormat.
	 */
	PageFormat showPageSetupDialogFor(J2Pageable pageablePage) {
		PageLayout.applyPrinterJob(getPrinterJob());
	
		PageFormat pageFormat = 
			(pageablePage == null) ?
				PageLayout.defaults.createPageFormat() :
				pageablePage.getPageFormat();

		pageFormat = getPrinterJob().pageDialog(pageFormat);

		// Used for default page format.
		if (pageablePage == null) {
			PageLayout.defaults.applyPageFormat(pageFormat);
			if (flag != 0) {
				pageablePage.setPageFormat(pageFormat);
			}
		} else {			
			pageablePage.setPageFormat(pageFormat);
		}
		PageLayout.applyPrinterJob(getPrinterJob());

		return pageFormat;
	}


	/**
	 * Prints a given Pageable. Convenience method; sets the given Pageable
	 * then calls print().
	 */
	public void print(Pageable pageable) {
		setPageable(pageable);
		print();
	}
	
	
	/**
	 * Prints the current Pageable, in a separate thread if
	 * isSeparatePrintThread() is true.
	 */
	public void print() {
		setBusyCursor(getParentFrame(), true);
		
		setPrinting(true);

		PageLayout.resetDate();
		if (isSeparatePrintThread()) {
			printInBackground();
			if (flag != 0) {
				printNow();
			}			
		} else {
			printNow();
		}
		
		setBusyCursor(getParentFrame(), false);
	}
	

	/**
	 * Cancels the current printing job.
	 */	
	public void cancelPrinting() {
		printerJob.cancel();
	}
	
	
	void printNow() {
		// Cause imaging to occur off-screen.
		Point offset = getLocation();
		
		Dimension bounds = Toolkit.getDefaultToolkit().getScreenSize();
			setLocation(bounds.width - 1, bounds.height - 1);

		PrinterJob printerJob = getPrinterJob();

		Pageable pageable = getPageable();
		Pageable printJobPageable = new PrintJobPageable(this, pageable);
		printerJob.setPageable(printJobPageable);
		printerJob.setJobName(getPrintJobName());
		printerJob.setCopies(getNumberOfCopies());

		boolean printDialogResponse = true;

		if (getNumberOfCopies() > 0 && printJobPageable.getNumberOfPages() > 0) {

			try {
				if (isPrintDialogUsed()) {
					synchronized(PageLayout.lock) {
						PageLayout.applyPrinterJob(printerJob);
						printDialogResponse = printerJob.printDialog();
					}
					// set response in accessor.
					setPrintDialogResponse(printDialogResponse);
					Thread.yield();
				}

				if (printDialogResponse) {
					synchronized(PageLayout.lock) {
						PageLayout.applyPrinterJob(printerJob);
						printerJob.print();
					}
				}
			} catch (PrinterException ex) {
				setLocation(offset);
				setPrinting(false);
				setPageBeingPrinted(0);
				setBusyCursor(getParentFrame(), false);
				throw new RuntimeException(decodeString(strings[25]) + ex.getMessage() + decodeString(strings[26]));
			}
		}

		setLocation(offset);
		this.repaint();

		setPrinting(false);
		setPageBeingPrinted(0);
	}


	void printInBackground() {
		Point offset = getLocation();
		
		Dimension bounds = Toolkit.getDefaultToolkit().getScreenSize();
			setLocation(bounds.width - 1, bounds.height - 1);

		PrinterJob printerJob = getPrinterJob();

		Pageable pageable = getPageable();
		PrintJobPageable printJobPageable = new PrintJobPageable(this, pageable);
		printerJob.setPageable(printJobPageable);
		printerJob.setJobName(getPrintJobName());
		printerJob.setCopies(getNumberOfCopies());

		
		try {
			PrintThread printThread =
				new PrintThread(this,
					printerJob,
					printJobPageable);

			printThread.start();
		} catch (Exception e) {
			System.err.println(decodeString(strings[17]) + e);
		}

		setLocation(offset);
		this.repaint();
	}


	/**
	 * Shows a print preview of the given Pageable for the given Container.
	 * Convenience method; sets the given Pageable for this J2Printer,
	 * then calls showPrintPreviewDialog().
	 */
	public void showPrintPreviewDialog(Container parentContainer, Pageable pageable) {
		setPageable(pageable);
		showPrintPreviewDialog(parentContainer);
	}


	/**
	 * Shows a print preview for the given Component.
	 */
	public void showPrintPreviewDialog(Component parentContainer) {
		setBusyCursor(parentContainer, true);
		Pageable pageable = getPageable();
		showPrintPreviewWindow(parentContainer, pageable);
		setBusyCursor(parentContainer, false);
	}


	/**
	 * Shows a print preview for the parent frame.
	 */
	public void showPrintPreviewDialog() {
		Component parentContainer = getParentFrame();
		showPrintPreviewDialog(parentContainer);
	}

	
	/**
	 * Shows a print preview of a given Pageable. Convenience method; sets
	 * the given Pageable then calls showPrintPreviewDialog().
	 */
	public void showPrintPreviewDialog(Pageable pageable) {
		setPageable(pageable);
		showPrintPreviewDialog();
	}
	

	/**
	 * Displays the modal print preview window.
	 */
	private void showPrintPreviewWindow(Component component, Pageable pageable) {
		setPrintPreviewClosed(false);

		Frame parentFrame;
		
		parentFrame =
			(component instanceof Frame) ?
				(Frame) component :
				(Frame) SwingUtilities.getAncestorOfClass(
					(frameClass == null) ? (frameClass = loadClass(decodeString(strings[7]))): frameClass, component);
		Frame ownFrame = null;
		if (parentFrame == null) {
			parentFrame = ownFrame = new JFrame();
		}

		PrintPreviewDialog printPreviewWindow =
			new PrintPreviewDialog(
					parentFrame,
					true,	// make modal.
					this,
					pageable
			);
	
		printPreviewWindow.setVisible(true);
				
		printPreviewWindow.finishPreview();
		printPreviewWindow.dispose();
		if (ownFrame != null) {
			ownFrame.dispose();
		}
		setPrintPreviewClosed(true);
	}


	/**
	 * Shows the Page Setup dialog button in the print preview dialog.
	 * True by default.
	 */
	public void showPrintPreviewPageSetupButton(boolean showPrintPreviewPageSetupButtonValue) {
		this.printPreviewPageSetupButtonShown = showPrintPreviewPageSetupButtonValue;
	}
	
	
	/**
	 * Returns true if the setup button in the print preview dialog should
	 * be shown.
	 */
	boolean isPrintPreviewPageSetupButtonShown() {
		return printPreviewPageSetupButtonShown;
	}
	
	
	/**
	 * Sets a string used in the print preview dialog.
	 */
	public void setPrintPreviewString(String name, String value) {
		PrintPreviewDialog.setPreviewString(this, name, value);
	}
	
	/**
	 * Shows or hides the wait cursor on the given Component, if it
	 * is a RootPaneContainer.
	 */
	public static void setBusyCursor(Component comp, boolean busy) {
		if (comp != null) {
			if (comp instanceof RootPaneContainer) {
				RootPaneContainer aRootPaneContainer =
					(RootPaneContainer) comp;
				Component glassPane =
					aRootPaneContainer.getGlassPane();
				Cursor cursor =
					busy ?
					Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) :
					Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
				comp.setCursor(cursor);
				glassPane.setCursor(cursor);
				glassPane.setVisible(busy);
			}
		}
	}


	/**
	 * Sets the parent of this J2Printer to the given Component.
	 *
	 * @see getParentFrame();
	 **/
	public void setParentFrame(Component parentFrame) {
		this.parentFrame = parentFrame;
	}


	/**
	 * Gets the parent of this J2Printer set by setParentFrame, returns null otherwise.
	 *
	 * @see setParentFrame()
	 **/
	public Component getParentFrame() {
		return parentFrame;
	}
	
	
	/**
	 * Returns an image of the given page at scale 1.0.
	 */
	public BufferedImage getPageImage(int pageNumber) {
		return getPageImage(pageNumber, 1.0d, true, false);
	}
	

	/**
	 * Returns an image of the given page of the current Pageable.
	 */
	public BufferedImage getPageImage(int pageNumber, double nominalPrintScale, boolean options, boolean notUsed) {
		Pageable aPageable = getPageable();
		return getPageImage(aPageable, pageNumber, nominalPrintScale, options, notUsed);
	}


	/**
	 * Returns an image of the given page of the given Pageable.
	 */
	public BufferedImage getPageImage(Pageable aPageable, int pageNumber, double nominalPrintScale, boolean options, boolean notUsed) {
		return PrintPreviewDialog.getPageImage(this, aPageable, pageNumber, nominalPrintScale, options, notUsed);
	}


	/**
	 * Sets the number of page image buffers to use in the
	 * PrintPreviewDialog.
	 */
	public void setNumberOfPageImageBuffers(int value) {
		PrintPreviewDialog.setNumberOfImageBuffers(value);
	}
	

	/**
	 * Sets whether page images are rendered as monochrome.
	 */
	public void setPageImagesMonochrome(boolean value) {
		PrintPreviewDialog.setImagesMonochrome(value);
	}
	

	/**
	 * Saves a rendered image to a JPEG file.
	 */
	public void saveImageToJPEG(BufferedImage img, String jpegFileName) {
		try (FileOutputStream out = new FileOutputStream(jpegFileName)) {
			javax.imageio.ImageIO.write(img, "jpg", out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	
	
	/**
	 * Converts the current Pageable to a set of linked html pages,
	 * one JPEG image per page.
	 */
	public void printToHTML(String path, String mainFileName, double scale) {
		setBusyCursor(parentFrame, true);

		BufferedWriter outputStream = null;
		try {
			if (path == null || path.equals("")) {
				path = "";
			}
			if (mainFileName == null || mainFileName.equals("")) {
				mainFileName = decodeString(strings[73]);
			} else {
				if (!mainFileName.toLowerCase().endsWith(decodeString(strings[79]))) {
					mainFileName += decodeString(strings[79]);
				}
			}
			
			Pageable aPageable = getPageable();
			
			// Count total pages.
			int pageCount = aPageable.getNumberOfPages();
			if (pageCount == 0) {
				setBusyCursor(parentFrame, false);
				return;
			}				

			// Set up the directory and the main file.
			String fileNameBase = mainFileName.substring(0, mainFileName.length() - 5);
			if (path.length() > 0 && !path.endsWith(File.separator)) {
				path = path + File.separator;
			}
			outputStream =
				new BufferedWriter(
					new FileWriter(
						path + mainFileName, false));
			
			writeLine(outputStream, decodeString(strings[70]));
			writeLine(outputStream, decodeString(strings[56]));
			writeLine(outputStream, decodeString(strings[78]) + fileNameBase + decodeString(strings[75]));
			writeLine(outputStream, decodeString(strings[78]) + fileNameBase + decodeString(strings[81]));
			writeLine(outputStream, decodeString(strings[59]));

			outputStream.flush();
			outputStream.close();

			// Index file with one entry per page.
			outputStream =
				new BufferedWriter(
					new FileWriter(
						path + fileNameBase + decodeString(strings[63]), false));
			writeLine(outputStream, decodeString(strings[74]));
			writeLine(outputStream, decodeString(strings[61]));
			for (int i = 1; i <= pageCount; i++) {
				writeLine(outputStream, decodeString(strings[71]));
				writeLine(outputStream, decodeString(strings[57]) + fileNameBase + decodeString(strings[60]) + i + decodeString(strings[62]));
				writeLine(outputStream, decodeString(strings[69]) + i + decodeString(strings[76]));
				writeLine(outputStream, decodeString(strings[80]));
			}
			writeLine(outputStream, decodeString(strings[65]));

			outputStream.flush();
			outputStream.close();

			// One file per page, linking to the next page, plus its image.
			for (int i = 1, n = pageCount; i <= n; i++) {
				outputStream =
					new BufferedWriter(
						new FileWriter(
							path + fileNameBase + decodeString(strings[60]) + i + decodeString(strings[79]), false));
				writeLine(outputStream,
					decodeString(strings[58]) + i);
				writeLine(outputStream,
					decodeString(strings[67]));
				writeLine(outputStream,
					decodeString(strings[57]) + fileNameBase + decodeString(strings[60]) + ((i + 1) > n ? 1: (i + 1)) + decodeString(strings[66]));
				writeLine(outputStream,
					decodeString(strings[68]) + fileNameBase + decodeString(strings[60]) + i + decodeString(strings[77]));
				writeLine(outputStream,
					decodeString(strings[64]));

				outputStream.flush();
				outputStream.close();

				BufferedImage img = getPageImage(aPageable, i, scale, true, true);
				String s = path + fileNameBase + decodeString(strings[60]) + i + decodeString(strings[72]);
				saveImageToJPEG(img, s);
			}
		} catch (IOException ex) {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
					ex.addSuppressed(e);
				}
			}
			throw new UncheckedIOException(ex);
		} finally {
			setBusyCursor(parentFrame, false);
		}
	}
	
	
	private void writeLine(BufferedWriter outputStream, String line) throws IOException {
		outputStream.write(line);
		outputStream.newLine();
	}
	
	
    private Image loadImage(String imageName) {
        try {
			ImageProducer producer = (ImageProducer) getClass().getResource(imageName).getContent();

            return createImage(producer);
        } catch (Exception ex) {
            return null;
        }
    }
    
	// Paints the bean icon at design time.
	public synchronized void paint(Graphics graphics) {
		Graphics2D g = (Graphics2D) graphics;

	    if (image == null) {
			image = loadImage(decodeString(strings[30]));
	    }
	
	    if (image != null && Beans.isDesignTime()) {
	    	g.drawImage(image, 0, 0, this);
	    }
	}
    
	public Dimension getPreferredSize() {
		return new Dimension(32, 32);
	}

	public Dimension getMinimumSize() {
		return getPreferredSize();
	}

	public Dimension getMaximumSize() {
		return getPreferredSize();
	}
	
	
	
	// ***** Static Methods
	
	private static void waitForKeyPress() {
		System.out.println(decodeString(strings[21]));
		try {
			System.in.read();
		} catch (Exception e) {}
	}

	
	/**
	 * Creates a deep copy of any serializable object.
	 * Throws a CloneException if an error occurs.
	 * @return copy the copy of the serializable object.
	 */
	public static Object clone(Object aObject) {
		Object copy;

		try {
			ByteArrayOutputStream aByteStream = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(aByteStream);
	
			out.writeObject(aObject);
			out.flush();
			byte[] bytes = aByteStream.toByteArray();
	
			out.close();
			
			ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
	
			copy = in.readObject();
			in.close();
		} catch (Exception e) {
			throw new CloneException(e.toString() + decodeString(strings[27]) + aObject.toString() + decodeString(strings[28]) + decodeString(strings[29]));
		}
		
		return copy;
	}
	

	public void setPageFormat(PageFormat pageFormat) {
		PageLayout.defaults.applyPageFormat(pageFormat);
	}
	

	public PageFormat getPageFormat() {
	    return PageLayout.defaults.createPageFormat();
	}
	

	/**
	 * Makes a panel sized to the body width and to the body height of
	 * the given page.
	 **/
	public JPanel makePagePanel(int pageType) {
		JPanel p = new JPanel();
		int w = (int) PageLayout.defaults.getContentWidth();
		int h = (int) PageLayout.defaults.getBodyHeight(pageType);
		
		Dimension d = new Dimension(w, h);
		p.setSize(d);
		p.setPreferredSize(d);
			
		return p;
	}


	/**
	 * Returns the body width.
	 */
	public double getBodyWidth() {
		return PageLayout.defaults.getContentWidth();
	}
	
		
	/**
	 * Returns the body height of the given page.
	 */
	public double getBodyHeight(int pageType) {
		return PageLayout.defaults.getBodyHeight(pageType);
	}
	

	/**
	 * Replaces the list of Pageables with the given Pageable.
	 *
	 * @param pageable <code>Pageable</code> to be set
	 * @see addPageable()
	 * @see joinPageables()
	 * @see mergePageables()
	 * @see Pageable
	 */
	public void setPageable(Pageable pageable) {
		this.pageables = new Vector();
		this.pageables.addElement(pageable);
		fire(decodeString(strings[42]));
	}


	/**
	 * Returns the merged Pageable, followed by the page settings pages
	 * if the page layout is not valid.
	 **/
	public synchronized Pageable getPageable() {
		Pageable aPageable = getMergedPageable();

		if (!PageLayout.isValid()) {
			aPageable = combinePageables(aPageable, new PageSettings());
		}

		return aPageable;
	}

	/**
	 * Returns a merged pageable, arranged n-up if the n-up factor is
	 * greater than 1.
	 * 
	 * @return Pageable
	 */
	synchronized Pageable getMergedPageable() {
		Pageable aPageable = mergePageables(pageables);

		if (nup > 1) {
			aPageable = new NupPageable(aPageable, nup);
		}

		return aPageable;
	}
	
	
	/**
	 * Sets the name of the print job.
	 *
	 * @see getPrintJobName()
	 */
	public void setPrintJobName(String value) {
		printJobName = value;
		fire(decodeString(strings[1]));
	}


	/**
	 * Returns the user-specified job name.
	 *
	 * @see setPrintJobName()
	 */
	public synchronized String getPrintJobName() {
		return printJobName;
	}


	/**
	 * Sets the number of copies to print.
	 */
	public void setNumberOfCopies(int value) {
		this.numberOfCopies = value;

		fire(decodeString(strings[84]));
	}


	/**
	 * Returns the number of copies to print.
	 */
	public synchronized int getNumberOfCopies() {
		return numberOfCopies;
	}


	/**
	 * Sets whether the print dialog is shown when printing.
	 */
	public void setPrintDialogUsed(boolean value) {
		this.printDialogUsed = value;

		fire(decodeString(strings[12]));
	}
	
	
	/**
	 * Returns true if the print dialog is used.
	 */
	public synchronized boolean isPrintDialogUsed() {
		return printDialogUsed;
	}
	
	
	/**
	 * Sets whether or not a separate background thread is used to print.
	 * Default is true.
	 */
	public void setSeparatePrintThread(boolean value) {
		this.separatePrintThread = value;
		fire(decodeString(strings[41]));
	}
	
	
	/**
	 * Returns whether a separate print thread is used. Default is true.
	 */
	public synchronized boolean isSeparatePrintThread() {
		return separatePrintThread;
	}
	
	
	void setPrinting(boolean value) {
		this.printing = value;
        fire(decodeString(strings[55]));
		Thread.yield();
	}
	

	/**
	 * Returns true while printing is in process.
	 */
	public synchronized boolean isPrinting() {
		return printing;
	}

	
	void setPageBeingPrinted(int value) {
		pageBeingPrinted = value;
        fire(decodeString(strings[45]));
		Thread.yield();
	}
	

	/**
	 * Returns the page currently being printed, 0 when printing is finished.
	 */
	public synchronized int getPageBeingPrinted() {
		return pageBeingPrinted;
	}

	
	void setPrintDialogResponse(boolean value) {
		printDialogResponse = value;
        fire(decodeString(strings[14]));
		Thread.yield();
	}

	
	/**
	 * Returns the response of the last print dialog.
	 */
	public synchronized boolean isPrintDialogResponse() {
		return printDialogResponse;
	}
	

	void setPrintPreviewClosed(boolean value) {
		printPreviewClosed = value;
        fire(decodeString(strings[0]));
		Thread.yield();
	}

	
	/**
	 * Returns true if the print preview dialog is closed.
	 */
	public synchronized boolean isPrintPreviewClosed() {
		return printPreviewClosed;
	}
	
	
	/**
	 * Sets the scale used in the print preview dialog. Default is .5.
	 */
	public void setPrintPreviewScale(double value) {
		printPreviewScale = value;
        fire(decodeString(strings[20]));
	}
	

	/**
	 * Returns the scale set for the print preview dialog. Default is .5.
	 */
	public synchronized double getPrintPreviewScale() {
		return printPreviewScale;
	}


	/**
	* Returns the current scale in the print preview dialog.
	*/
	public synchronized double getCurrentPrintPreviewScale() {
		return PrintPreviewDialog.getCurrentScale();
	}
	
	
	/**
	 * Sets the page displayed in the print preview dialog.
	 */
	public void setPrintPreviewPageNumber(int value) {
		printPreviewPageNumber = value;
        fire(decodeString(strings[19]));
	}
	

	/**
	 * Returns the page number set for the print preview dialog.
	 */
	public synchronized int getPrintPreviewPageNumber() {
		return printPreviewPageNumber;
	}


	/**
	* Returns the page number currently shown in the print preview dialog.
	*/
	public synchronized int getCurrentPrintPreviewPageNumber() {
		return PrintPreviewDialog.getCurrentPageNumber();
	}
	
	
	/**
	 * Sets whether two pages are displayed in the print preview dialog.
	 * Default is false.
	 *
	 * @see isPrintPreviewTwoPageDisplay()
	 */
	public void setPrintPreviewTwoPageDisplay(boolean value) {
		printPreviewTwoPageDisplay = value;
        fire(decodeString(strings[38]));
	}
	
	
	/**
	 * Returns whether two pages are displayed.
	 * Default is false.
	 *
	 * @see setPrintPreviewTwoPageDisplay()
	 */
	public synchronized boolean isPrintPreviewTwoPageDisplay() {
		return printPreviewTwoPageDisplay;
	}

	
	/**
	 * Returns whether two pages are currently displayed in the print
	 * preview dialog.
	 */
	public synchronized boolean isCurrentPrintPreviewTwoPageDisplay() {
		return PrintPreviewDialog.isCurrentTwoPageDisplay();
	}
	
	
	/**
	 * Sets the page setup dialog used by the print preview dialog.
	 */
	public void setPrintPreviewPageSetupDialog(Dialog value) {
		printPreviewPageSetupDialog = value;
        fire(decodeString(strings[18]));
	}

	
	/**
	 * Returns the page setup dialog used by the print preview dialog.
	 */
	public synchronized Dialog getPrintPreviewPageSetupDialog() {
		return printPreviewPageSetupDialog;
	}


	/**
	 * Sets the starting page number. Normally 1.
	 */
	public void setStartingPageNumber(int value) {
		PageLayout.setPageOffset(value);
        fire(decodeString(strings[13]));		
	}

	
	/**
	 * Gets the starting page number.
	 */
	public synchronized int getStartingPageNumber() {
		return PageLayout.getPageOffset();
	}


	/**
	 * Sets the N-up factor, the number of pages printed per sheet.
	 */
	public void setNup(int n) {
		nup = n;
        fire(decodeString(strings[6]));
	}
	

	/**
	 * Returns the N-up factor.
	 */
	public synchronized int getNup() {
		return nup;
	}


	/**
	 * Sets the header and footer fonts for first and rest pages at once.
	 */
	public void setHeaderFooterFont(Font font) {
		setHeaderFont(FIRST, font);
		setHeaderFont(REST, font);
		setFooterFont(FIRST, font);
		setFooterFont(REST, font);
		fire(decodeString(strings[85]));
	}
	

	/**
	 * Returns the first page header font.
	 */
	public synchronized Font getHeaderFooterFont() {
		return getHeaderFont(FIRST);
	}
	

	/**
	 * Sets both first and rest page header fonts at once.
	 */
	public void setHeaderFont(Font font) {
		setHeaderFont(FIRST, font);
		setHeaderFont(REST, font);
	}
	

	/**
	 * Returns the first page header font.
	 */
	public synchronized Font getHeaderFont() {
		return getHeaderFont(FIRST);
	}
	

	/**
	 * Sets the first or rest header font.
	 */
	public void setHeaderFont(int type, Font font) {
		PageLayout.defaults.setHeaderFont(type, font);
        fire(decodeString(strings[37]));
	}


	/**
	 * Returns the first or rest header font.
	 */
	public synchronized Font getHeaderFont(int type) {
		return PageLayout.defaults.getHeaderFont(type);
	}

	
	/**
	 * Sets both first and rest page footer fonts at once.
	 */
	public void setFooterFont(Font font) {
		setFooterFont(FIRST, font);
		setFooterFont(REST, font);
	}
	

	/**
	 * Returns the first page footer font.
	 */
	public synchronized Font getFooterFont() {
		return getFooterFont(FIRST);
	}


	/**
	 * Sets the first or rest footer font.
	 */
	public void setFooterFont(int type, Font font) {
		PageLayout.defaults.setFooterFont(type, font);
        fire(decodeString(strings[11]));
	}


	/**
	 * Returns the first or rest footer font.
	 */
	public synchronized Font getFooterFont(int type) {
		return PageLayout.defaults.getFooterFont(type);
	}


	/**
	 * Sets the left footer for first and rest pages.
	 */
	public void setLeftFooter(Object leftFooter) {
		setLeftFooter(FIRST, leftFooter);
		setLeftFooter(REST, leftFooter);
	}


	/**
	 * Returns the first page left footer.
	 */
	public synchronized Object getLeftFooter() {
		return getLeftFooter(FIRST);
	}


	/**
	 * Sets the first or rest left footer.
	 */
	public void setLeftFooter(int type, Object leftFooter) {
		// plug in default.
		leftFooter = leftFooter == null ? decodeString(strings[32]) : leftFooter;
		PageLayout.defaults.setFooterLeft(type, leftFooter);
		fire(decodeString(strings[31]));
	}


	/**
	 * Returns the first or rest left footer.
	 */
	 public synchronized Object getLeftFooter(int type) {
		return PageLayout.defaults.getFooterLeft(type);
	}


	/**
	 * Sets the center footer for first and rest pages.
	 */
	public void setCenterFooter(Object centerFooter) {
		setCenterFooter(FIRST, centerFooter);
		setCenterFooter(REST, centerFooter);
	}

	
	/**
	 * Returns the first page center footer.
	 */
	public synchronized Object getCenterFooter() {
		return getCenterFooter(FIRST);
	}
	

	/**
	 * Sets the first or rest center footer.
	 **/
	public void setCenterFooter(int pageType, Object centerFooter) {
		centerFooter = centerFooter == null ? decodeString(strings[40]) : centerFooter;
		PageLayout.defaults.setFooterCenter(pageType, centerFooter);
        fire(decodeString(strings[39]));
	}


	/**
	 * Returns the first or rest center footer.
	 */
	public synchronized Object getCenterFooter(int pageTypeFirstOrRest) {
		return PageLayout.defaults.getFooterCenter(pageTypeFirstOrRest);
	}


	/**
	 * Sets the right footer for first and rest pages.
	 */
	public void setRightFooter(Object rightFooter) {
		setRightFooter(FIRST, rightFooter);
		setRightFooter(REST, rightFooter);
	}


	/**
	 * Returns the first page right footer.
	 */
	public synchronized Object getRightFooter() {
		return getRightFooter(FIRST);
	}
	

	/**
	 * Sets the first or rest right footer.
	 **/
	public void setRightFooter(int pageType, Object rightFooter) {
		rightFooter = rightFooter == null ? decodeString(strings[43]) : rightFooter;
		PageLayout.defaults.setFooterRight(pageType, rightFooter);
        fire(decodeString(strings[44]));
	}


	/**
	 * Returns the first or rest right footer.
	 */
	public synchronized Object getRightFooter(int pageTypeFirstOrRest) {
		return PageLayout.defaults.getFooterRight(pageTypeFirstOrRest);
	}
	
	
	/**
	 * Sets the left header for first and rest pages.
	 */
	public void setLeftHeader(Object leftHeader) {
		setLeftHeader(FIRST, leftHeader);
		setLeftHeader(REST, leftHeader);
	}


	/**
	 * Returns the first page left header.
	 */	 	
	public synchronized Object getLeftHeader() {
		return getLeftHeader(FIRST);
	}


	/**
	 * Sets the first or rest left header.
	 **/	 	
	public void setLeftHeader(int type, Object leftHeader) {
		leftHeader = leftHeader == null ? decodeString(strings[5]) : leftHeader;

		PageLayout.defaults.setHeaderLeft(type, leftHeader);
		fire(decodeString(strings[4]));
	}


	/**
	 * Returns the first or rest left header.
	 */
	public synchronized Object getLeftHeader(int pageTypeFirstOrRest) {
		return PageLayout.defaults.getHeaderLeft(pageTypeFirstOrRest);
	}


	/**
	 * Sets the center header for first and rest pages.
	 */
	public void setCenterHeader(Object centerHeader) {
		setCenterHeader(FIRST, centerHeader);
		setCenterHeader(REST, centerHeader);
	}


	/**
	 * Returns the first page center header.
	 */
	public synchronized Object getCenterHeader() {
		return getCenterHeader(FIRST);
	}


	/**
	 * Sets the first or rest center header; null is stored as an empty string.
	 */
	public void setCenterHeader(int type, Object centerHeader) {
		centerHeader = (centerHeader == null) ? "" : centerHeader;
		PageLayout.defaults.setHeaderCenter(type, centerHeader);
        fire(decodeString(strings[82]));
	}


	/**
	 * Returns the first or rest center header.
	 */
	public synchronized Object getCenterHeader(int pageTypeFirstOrRest) {
		return PageLayout.defaults.getHeaderCenter(pageTypeFirstOrRest);
	}


	/**
	 * Sets the right header for first and rest pages.
	 */
	public void setRightHeader(Object rightHeader) {
		setRightHeader(FIRST, rightHeader);
		setRightHeader(REST, rightHeader);
	}
	

	/**
	 * Returns the first page right header.
	 */
	public synchronized Object getRightHeader() {
		return getRightHeader(FIRST);
	}


	/**
	 * Sets the first or rest right header.
	 */	 
	public void setRightHeader(int type, Object rightHeader) {
		rightHeader = rightHeader == null ? decodeString(strings[9]) : rightHeader;
		PageLayout.defaults.setHeaderRight(type, rightHeader);
		fire(decodeString(strings[10]));
	}


	/**
	 * Returns the first or rest right header.
	 */
	public synchronized Object getRightHeader(int pageTypeFirstOrRest) {
		return PageLayout.defaults.getHeaderRight(pageTypeFirstOrRest);
	}


	/**
	 * Sets the header style for first and rest pages.
	 */
	public void setHeaderStyle(int style) {
		setHeaderStyle(FIRST, style);
		setHeaderStyle(REST, style);
	}

	/**
	 * Returns the first page header style: NONE, LINE or BOX.
	 */
	public synchronized int getHeaderStyle() {
		return getHeaderStyle(FIRST);
	}


	/**
	 * Sets the first or rest header style; GLOBAL selects BOX.
	 */
	public void setHeaderStyle(int type, int headerStyle) {
		headerStyle = headerStyle == GLOBAL ? BOX : headerStyle;
		PageLayout.defaults.setHeaderBorder(type, headerStyle);
		fire(decodeString(strings[34]));
	}


	/**
	 * Returns the first or rest header style.
	 */
	public synchronized int getHeaderStyle(int type) {
		return PageLayout.defaults.getHeaderBorder(type);
	}


	/**
	 * Sets the footer style for first and rest pages.
	 */
	public void setFooterStyle(int footerStyle) {
		setFooterStyle(FIRST, footerStyle);
		setFooterStyle(REST, footerStyle);
	}


	/**
	 * Returns the first page footer style.
	 */
	public synchronized int getFooterStyle() {
		return getFooterStyle(FIRST);
	}


	/**
	 * Sets the first or rest footer style; GLOBAL selects BOX.
	 */
	public void setFooterStyle(int type, int footerStyle) {
		footerStyle = footerStyle == GLOBAL ? BOX : footerStyle;

		PageLayout.defaults.setFooterBorder(type, footerStyle);
		fire(decodeString(strings[3]));
	}


	/**
	 * Returns the first or rest footer style: NONE, LINE or BOX.
	 */
	public synchronized int getFooterStyle(int type) {
		return PageLayout.defaults.getFooterBorder(type);
	}


	/**
	 * Clears all headers for both first and rest.
	 */
	public void clearHeaders() {
		clearHeaders(FIRST);
		clearHeaders(REST);
	}	
	
	
	/**
	 * Clears all headers for the first or rest.
	 */
	public void clearHeaders(int type) {
		setLeftHeader(type, "");
		setCenterHeader(type, "");
		setRightHeader(type, "");
	}
	

	/**
	 * Clears all footers, both first and rest.
	 */
	public void clearFooters() {
		clearFooters(FIRST);
		clearFooters(REST);
	}
	
	
	/**
	 * Clears all footers for the first or rest.
	 */
	public void clearFooters(int type) {
		setLeftFooter(type, "");
		setCenterFooter(type, "");
		setRightFooter(type, "");
	}

	/**
	 * Sets the left margin.
	 */
	public void setLeftMargin(double value) {
		PageLayout.defaults.setLeftMargin(value);
        fire(decodeString(strings[83]));
	}


	/**
	 * Returns the left margin.
	 */
	 public synchronized double getLeftMargin() {
		return PageLayout.defaults.getLeftMargin();
	}
	

	/**
	 * Sets the right margin.
	 */
	public void setRightMargin(double value) {
		PageLayout.defaults.setRightMargin(value);
        fire(decodeString(strings[22]));
	}

	
	/**
	 * Returns the right margin.
	 */
	public synchronized double getRightMargin() {
		return PageLayout.defaults.getRightMargin();
	}


	/**
	 * Sets the top margin.
	 */
	public void setTopMargin(double value) {
		PageLayout.defaults.setTopMargin(value);
        fire(decodeString(strings[23]));
	}
	
	
	/**
	 * Returns the top margin.
	 */
	public synchronized double getTopMargin() {
		return PageLayout.defaults.getTopMargin();
	}

	/**
	 * Sets the bottom margin.
	 */
	public void setBottomMargin(double value) {
		PageLayout.defaults.setBottomMargin(value);
        fire(decodeString(strings[33]));
	}
	

	/**
	 * Returns the bottom margin.
	 */
	public synchronized double getBottomMargin() {
		return PageLayout.defaults.getBottomMargin();
	}


	/**
	 * Sets the gap between the header and the body.
	 */
	public void setGapBelowHeader(double value) {
		PageLayout.defaults.setHeaderSpacing(value);
        fire(decodeString(strings[15]));
	}

	
	/**
	 * Returns the gap between the header and the body.
	 */
	public synchronized double getGapBelowHeader() {
		return PageLayout.defaults.getHeaderSpacing();
	}
	

	/**
	 * Sets the gap between the body and the footer.
	 */
	public void setGapAboveFooter(double value) {
		PageLayout.defaults.setFooterSpacing(value);
        fire(decodeString(strings[8]));
	}


	/**
	 * Returns the gap between the body and the footer.
	 */	
	public synchronized double getGapAboveFooter() {
		return PageLayout.defaults.getFooterSpacing();
	}
	

	/**
	 * Sets the scale factor.
	 */
	public void setScale(double value) {
		
		PageLayout.defaults.setScale(value);
        fire(decodeString(strings[16]));
	}

	/**
	 * Returns the scale factor.
	 */
	public synchronized double getScale() {
		return PageLayout.defaults.getScale();
	}


	/**
	 * Sets the orientation: LANDSCAPE, PORTRAIT or REVERSE_LANDSCAPE.
	 */
	public void setOrientation(int value) {
		PageLayout.defaults.setOrientation(value);
        fire(decodeString(strings[24]));
	}


	/**
	 * Returns the orientation: LANDSCAPE, PORTRAIT or REVERSE_LANDSCAPE.
	 */
	public synchronized int getOrientation() {
		return PageLayout.defaults.getOrientation();
	}
	
	
	/**
	 * Sets the size of the paper.
	 */
	public synchronized void setPaperSize(double width, double height) {
		PageLayout.setPaperSize(width, height);
        fire(decodeString(strings[2]));
	}

	/**
	 * Returns the width of the paper.
	 */
	public double getPaperWidth() {
		return PageLayout.getPaperWidth();
	}
	
	/**
	 * Returns the height of the paper.
	 */
	public double getPaperHeight() {
		return PageLayout.getPaperHeight();
	}

	
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		propertyChangeSupport.addPropertyChangeListener(listener);
	}
	
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		propertyChangeSupport.removePropertyChangeListener(listener);
	}
	
	protected void fire(String propertyName) {
		propertyChangeSupport.firePropertyChange(propertyName, null, null);
	}
	

	public static String getVersion() {
		return version;
	}
	
	/**
	 * Shows an information window with the version.
	 */
	public static void main(String[] args) {
	
		JFrame frame = new JFrame(decodeString(strings[50]));
    
		JLabel infoLabel = new JLabel();
		infoLabel.setFont(new Font(decodeString(strings[46]), Font.PLAIN, 11));
		infoLabel.setForeground(Color.black);
		infoLabel.setText(decodeString(strings[49]) +	version +
			decodeString(strings[53]) +
			decodeString(strings[54]) + productName + decodeString(strings[48]) +
			authorName + decodeString(strings[51]) +
			authorName + decodeString(strings[52]) +
				decodeString(strings[47]));

		infoLabel.setBorder(new EmptyBorder(10, 10, 10, 10));

		frame.getContentPane().add(infoLabel);

		frame.pack();
		frame.setSize(225, 210);
		Dimension size = frame.getSize();
				
		Dimension screen = frame.getToolkit().getScreenSize();
		frame.setLocation((screen.width - size.width) / 2, (screen.height - size.height) / 2);
		frame.getContentPane().setBackground(Color.white);
		frame.setResizable(false);
		frame.setVisible(true);		
		frame.addWindowListener(new ExitOnCloseListener());
	}	
	
	static Class loadClass(String name) {
		if (name.length() == 0) {
			return null;
		}
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


	private static String decodeString(String source) {
		char[] buf = source.toCharArray();
		for ( int i = 0, n = buf.length; i < n; i++ ) {
			switch (i % 5) {
				case 0: buf[i] = (char) (buf[i] ^ 54); break;
				case 1: buf[i] = (char) (buf[i] ^ 90); break;
				case 2: buf[i] = (char) (buf[i] ^ 29); break;
				case 3: buf[i] = (char) (buf[i] ^ 36); break;
				default: buf[i] = (char) (buf[i] ^ 6); break;
			}
		}
		return new String(buf);
	}


	// Only a one-character string is transformed.
	private static char[] encodeChars(String source) {
		char[] buf = source.toCharArray();
		int length = buf.length;
		if (length != 1) {
			return buf;
		}
		buf[0] = (char) (buf[0] ^ 120);
		return buf;
	}
	
	private static String decodeChars(char[] buf) {
		int n = buf.length;
		int i = 0;
		while (i < n) {
			switch (i % 5) {
				case 0: buf[i] = (char) (buf[i] ^ 7); break;
				case 1: buf[i] = (char) (buf[i] ^ 20); break;
				case 2: buf[i] = (char) (buf[i] ^ 49); break;
				case 3: buf[i] = (char) (buf[i] ^ 96); break;
				default: buf[i] = (char) (buf[i] ^ 120); break;
			}
			i++;
		}
		return (new String(buf)).intern();
	}

}
