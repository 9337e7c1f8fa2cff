/*
 * Renders pages through ComponentPageable, so headers, footers and margins look as printed, and
 * shows one or two of them at a time. Each toolbar button calls actionPerformed, which updates the
 * static scale, page number or two-page flag and then has showPage clamp the number and rebuild
 * the panel from a small image cache. The static state is shared by all previews and can still be
 * read through the static getters after the dialog closes.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.PrinterException;
import java.util.Hashtable;
import java.util.LinkedHashMap;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

/**
 * The modal print preview of a PrintableComponent: shows one or two pages as they
 * will be printed, moves between them, zooms, opens the page setup dialog
 * and prints. Its texts can be changed with setPreviewString.
 */
class PrintPreviewDialog extends JDialog implements ActionListener {
	/**
	 * Used as previewStrings keys and as button action commands; actionPerformed tests them with
	 * ==, so only these very constants match, and any other string is handled as close.
	 */
	static final String TITLE = "title", PRINT = "print", PAGE_SETUP = "pageSetup", PREVIOUS = "previous",
		NEXT = "next", ZOOM_IN = "zoomIn", ZOOM_OUT = "zoomOut", TWO_PAGES = "twoPages", CLOSE = "close", PAGE = "page";
	/**
	 * One table for all dialogs; button texts are read when a dialog is built, so changes affect
	 * only dialogs built later.
	 */
	private static Hashtable previewStrings = new Hashtable();
	private static int numberOfImageBuffers = 4;
	private static boolean imagesMonochrome;
	private static double currentScale;
	private static int currentPageNumber;
	private static boolean currentTwoPageDisplay;

	static {
		String[] names = { TITLE, PRINT, PAGE_SETUP, PREVIOUS, NEXT, ZOOM_IN, ZOOM_OUT, TWO_PAGES, CLOSE, PAGE };
		String[] texts = { "Print Preview", "Print", "Page Setup", "<", ">", "+", "-", "1/2", "Close", "Page" };
		for (int i = 0; i < names.length; i++) {
			previewStrings.put(names[i], texts[i]);
		}
	}

	private PrintableComponent printer;
	private Pageable pageable;
	private LinkedHashMap images = new LinkedHashMap();
	private JPanel pagePanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 10, 10));
	private JLabel pageLabel = new JLabel();

	PrintPreviewDialog(Frame owner, boolean modal, PrintableComponent printer, Pageable pageable) {
		super(owner, getPreviewString(TITLE), modal);
		this.printer = printer;
		this.pageable = pageable;
		// Scale and two-page mode are reset from the printer on every new dialog; the starting
		// page goes to showPage below.
		currentScale = printer.getPrintPreviewScale();
		currentTwoPageDisplay = printer.isPrintPreviewTwoPageDisplay();

		JToolBar toolBar = new JToolBar();
		toolBar.setFloatable(false);
		String[] commands = { PRINT, PAGE_SETUP, PREVIOUS, NEXT, ZOOM_IN, ZOOM_OUT, TWO_PAGES, CLOSE };
		for (int i = 0; i < commands.length; i++) {
			// The page setup button appears only when the printer shows it; the other seven
			// buttons are always added.
			if (commands[i] != PAGE_SETUP || printer.isPrintPreviewPageSetupButtonShown()) {
				JButton button = new JButton(getPreviewString(commands[i]));
				button.setActionCommand(commands[i]);
				button.addActionListener(this);
				toolBar.add(button);
			}
		}
		toolBar.add(pageLabel);
		getContentPane().add(toolBar, BorderLayout.NORTH);
		getContentPane().add(new JScrollPane(pagePanel), BorderLayout.CENTER);
		showPage(printer.getPrintPreviewPageNumber());
		setSize(800, 700);
		setLocationRelativeTo(owner);
	}

	public void actionPerformed(ActionEvent e) {
		String command = e.getActionCommand();
		// Two-page mode moves by two pages, so the next pair follows the one shown.
		int step = currentTwoPageDisplay ? 2 : 1;
		if (command == PRINT) {
			setVisible(false);
			printer.print();
		} else if (command == PAGE_SETUP) {
			Dialog pageSetupDialog = printer.getPrintPreviewPageSetupDialog();
			if (pageSetupDialog != null) {
				pageSetupDialog.setVisible(true);
			} else {
				printer.pageSetup();
			}
			// Page setup may change the format, so cached images rendered with the old layout are
			// thrown away.
			images.clear();
		} else if (command == PREVIOUS) {
			currentPageNumber -= step;
		} else if (command == NEXT) {
			currentPageNumber += step;
		} else if (command == ZOOM_IN || command == ZOOM_OUT) {
			// Zooming in then out gives 1.25 times 0.8 = 1, back to the same scale; cached images
			// carry the old scale and are discarded.
			currentScale *= (command == ZOOM_IN) ? 1.25 : 0.8;
			images.clear();
		} else if (command == TWO_PAGES) {
			// The cache stays, because toggling the mode doesn't change the image scale.
			currentTwoPageDisplay = !currentTwoPageDisplay;
		} else {
			setVisible(false);
		}
		// Called after every command, close included, so the page number is clamped even after
		// hiding.
		showPage(currentPageNumber);
	}

	private void showPage(int pageNumber) {
		int count = pageable.getNumberOfPages();
		// Keeps the number in 1..count: with 3 pages, next from 3 asks for 4 and stays on 3; with
		// no pages it stays 1, no image is added and the label reads "Page 1 / 0".
		currentPageNumber = Math.max(1, Math.min(pageNumber, count));
		pagePanel.removeAll();
		// When the first page shown is the last one, two-page mode shows it alone.
		int last = currentTwoPageDisplay ? currentPageNumber + 1 : currentPageNumber;
		for (int n = currentPageNumber; n <= Math.min(last, count); n++) {
			pagePanel.add(new JLabel(new ImageIcon(getImage(n))));
		}
		pageLabel.setText(" " + getPreviewString(PAGE) + " " + currentPageNumber + " / " + count);
		pagePanel.revalidate();
		pagePanel.repaint();
	}

	// Keeps the last numberOfImageBuffers page images.
	private BufferedImage getImage(int pageNumber) {
		Integer key = new Integer(pageNumber);
		BufferedImage image = (BufferedImage) images.get(key);
		if (image == null) {
			image = renderPage(printer, pageable, pageNumber, currentScale, true, false);
			// Removes the first key in insertion order; a cache hit doesn't reorder, so the
			// earliest rendered page leaves first even if it was just displayed.
			if (images.size() >= numberOfImageBuffers) {
				images.remove(images.keySet().iterator().next());
			}
			images.put(key, image);
		}
		return image;
	}

	/**
	 * Empties the cache so its images can be released when the preview closes.
	 */
	void closePreview() {
		images.clear();
	}

	private static String getPreviewString(String name) {
		return (String) previewStrings.get(name);
	}

	static void setPreviewString(PrintableComponent printer, String name, String value) {
		previewStrings.put(name, value);
	}

	/**
	 * Renders page pageNumber (counted from 1) as it will be printed, at the
	 * given scale. The last two flags are kept for the callers; they change
	 * nothing.
	 */
	static BufferedImage renderPage(PrintableComponent printer, Pageable pageable, int pageNumber, double scale, boolean options, boolean notUsed) {
		// The format and size come from ComponentPageable, so the image is the whole printed sheet
		// with header and footer, not only the wrapped page.
		ComponentPageable printJobPageable = new ComponentPageable(printer, pageable);
		PageFormat pageFormat = printJobPageable.getPageFormat(pageNumber - 1);
		// Page units are 1/72 inch, so at scale 1 each unit is one pixel: 612 by 792 stays 612 by
		// 792, and scale 1.25 gives 765 by 990 pixels.
		int width = (int) Math.ceil(pageFormat.getWidth() * scale);
		int height = (int) Math.ceil(pageFormat.getHeight() * scale);
		BufferedImage image = new BufferedImage(width, height,
			imagesMonochrome ? BufferedImage.TYPE_BYTE_GRAY : BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		// A new image is black, so the sheet is filled white first and blank areas look like
		// paper.
		g.setColor(Color.white);
		g.fillRect(0, 0, width, height);
		// With the Graphics scaled, the page draws in page units and lands on pixels.
		g.scale(scale, scale);
		try {
			printJobPageable.print(g, pageFormat, pageNumber - 1);
		} catch (PrinterException e) {
			// The exception's message is carried over, but not the PrinterException as its cause.
			throw new RuntimeException(e.getMessage());
		}
		g.dispose();
		return image;
	}

	static void setNumberOfImageBuffers(int value) {
		// Never below one, because getImage evicts an image before storing the new one.
		numberOfImageBuffers = Math.max(1, value);
	}

	static void setImagesMonochrome(boolean value) {
		imagesMonochrome = value;
	}

	static double getCurrentScale() {
		return currentScale;
	}

	static int getCurrentPageNumber() {
		return currentPageNumber;
	}

	static boolean isCurrentTwoPageDisplay() {
		return currentTwoPageDisplay;
	}
}
