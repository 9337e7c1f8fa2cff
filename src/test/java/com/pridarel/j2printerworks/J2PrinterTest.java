/*
 * Drives J2Printer end to end with small generated documents: it prints to a PostScript file in
 * both thread modes, checks the extra page added while the layout is not valid, measures header
 * and margin effects on rendered page images, exports JPEG and HTML, and checks page counts of
 * n-up, merged and joined documents. The preview test sends commands to the modal dialog from a
 * helper thread, because showing it blocks the test, and then reads back the state the closed
 * dialog left. Output files go to a temporary folder.
 */
package com.pridarel.j2printerworks;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Graphics;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.print.StreamPrintService;
import javax.print.StreamPrintServiceFactory;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class J2PrinterTest {
	/**
	 * JUnit injects a new empty folder for each test and deletes it afterwards.
	 */
	@TempDir
	Path dir;

	/**
	 * Every page draws the same 200 by 200 filled square at the imageable corner, so each page
	 * leaves dark pixels on its image.
	 */
	public static Book pages(int count) {
		Book book = new Book();
		book.append(new Printable() {
			public int print(Graphics g, PageFormat pf, int i) {
				g.fillRect((int) pf.getImageableX(), (int) pf.getImageableY(), 200, 200);
				return PAGE_EXISTS;
			}
		}, new PageFormat(), count);
		return book;
	}

	J2Printer printerTo(File out) throws Exception {
		// A stream print service writes PostScript to a file, so jobs run without a real printer;
		// the first factory found is used, so at least one must exist.
		StreamPrintServiceFactory[] factories = PrinterJob.lookupStreamPrintServices("application/postscript");
		StreamPrintService service = factories[0].getPrintService(new FileOutputStream(out));
		PrinterJob job = PrinterJob.getPrinterJob();
		job.setPrintService(service);
		J2Printer printer = new J2Printer();
		printer.setPrinterJob(job);
		// With the dialog off, the job runs without waiting for user input.
		printer.setPrintDialogUsed(false);
		printer.setPageable(pages(2));
		return printer;
	}

	@Test
	void printsInForegroundAndBackground() throws Exception {
		File out = dir.resolve("fg.ps").toFile();
		J2Printer printer = printerTo(out);
		printer.setSeparatePrintThread(false);
		// With the separate thread off, the checks right after print expect the file written and
		// the printing state already reset.
		printer.print();
		assertTrue(out.length() > 0);
		assertFalse(printer.isPrinting());
		assertEquals(0, printer.getPageBeingPrinted());

		File out2 = dir.resolve("bg.ps").toFile();
		J2Printer background = printerTo(out2);
		background.print();
		// Polls up to 100 times at 100 ms, about 10 seconds, for the background job to finish.
		for (int i = 0; i < 100 && background.isPrinting(); i++) {
			Thread.sleep(100);
		}
		assertFalse(background.isPrinting());
		assertTrue(out2.length() > 0);
	}

	@Test
	void licenceGateAddsItsPageAndStaysInForce() {
		J2Printer printer = new J2Printer();
		// The test expects this parameter to leave the page layout not valid, so one page is
		// appended to the two given.
		printer.setParam("ABC");
		printer.setPageable(pages(2));
		assertFalse(PageLayout.isValid());
		assertEquals(3, printer.getPageable().getNumberOfPages());
	}

	@Test
	void headerAndMarginsReachThePageImage() {
		J2Printer printer = new J2Printer();
		// An empty Book still yields a page image, whose width is compared with the later one.
		printer.setPageable(new Book());
		BufferedImage plain = printer.getPageImage(1);
		printer.setHeaderStyle(J2Printer.BOX);
		printer.setLeftHeader("Header");
		printer.setGapBelowHeader(0.5);
		assertEquals(0.5, printer.getGapBelowHeader(), 1e-9);
		assertEquals(J2Printer.BOX, printer.getHeaderStyle());
		printer.setPageable(pages(1));
		BufferedImage page = printer.getPageImage(1);
		assertEquals(plain.getWidth(), page.getWidth());
		// Whichever dark pixel comes first, header or square, a larger top margin must push it
		// lower.
		int top = firstDarkRow(page);
		printer.setTopMargin(2.0);
		assertTrue(firstDarkRow(printer.getPageImage(1)) > top);
		printer.setLeftHeader("");
		printer.setHeaderStyle(J2Printer.NONE);
		printer.setTopMargin(0);
	}

	/**
	 * Scans rows from the top and returns the first holding a pixel whose low byte, the blue
	 * channel, is below 128, or -1 if none is; on gray and black pixels blue follows darkness.
	 */
	static int firstDarkRow(BufferedImage image) {
		for (int y = 0; y < image.getHeight(); y++)
			for (int x = 0; x < image.getWidth(); x++)
				if ((image.getRGB(x, y) & 0xff) < 128)
					return y;
		return -1;
	}

	@Test
	void writesJpegAndHtmlExport() throws Exception {
		J2Printer printer = new J2Printer();
		printer.setPageable(pages(2));
		File jpeg = dir.resolve("page.jpg").toFile();
		printer.saveImageToJPEG(printer.getPageImage(1), jpeg.getPath());
		assertNotNull(ImageIO.read(jpeg));
		printer.printToHTML(dir.toString(), "pages.html", 0.25);
		// The folder already holds the JPEG, so the HTML export must have added at least two
		// files.
		assertTrue(dir.toFile().list().length > 2);
		exportsIntoWorkingFolder(name -> printer.printToHTML("", name, 0.25));
	}

	/** Runs an export given no folder and checks that its main file lands in the working folder. */
	public static void exportsIntoWorkingFolder(java.util.function.Consumer<String> export) {
		String name = "no-folder-export";
		try {
			export.accept(name + ".html");
			assertTrue(new File(name + ".html").isFile());
		} finally {
			// Cleanup sits in finally, so files in the working folder starting with the export
			// name are removed even when the assertion fails.
			for (File f : new File(".").listFiles((d, n) -> n.startsWith(name))) {
				f.delete();
			}
		}
	}

	@Test
	void nupMergeJoinAndClone() {
		J2Printer printer = new J2Printer();
		// 5 pages at 4 per sheet need (5+3)/4 = 2 sheets, whether built directly or through
		// setNup.
		assertEquals(2, new NupPageable(pages(5), 4).getNumberOfPages());
		printer.setPageable(pages(5));
		printer.setNup(4);
		assertEquals(2, printer.getMergedPageable().getNumberOfPages());
		Vector all = new Vector();
		all.add(pages(2));
		all.add(pages(3));
		// Merging adds the counts, 2 + 3 = 5; joining gives 1 + 3 = 4.
		assertEquals(5, printer.mergePageables(all).getNumberOfPages());
		assertEquals(4, printer.joinPageables(pages(1), pages(3)).getNumberOfPages());
		// An empty Vector must come back empty, while a plain Object must raise CloneException.
		Vector copy = (Vector) J2Printer.clone(new Vector(all.subList(0, 0)));
		assertTrue(copy.isEmpty());
		assertThrows(CloneException.class, () -> J2Printer.clone(new Object()));
	}

	@Test
	void previewMovesZoomsAndCloses() throws Exception {
		J2Printer printer = new J2Printer();
		printer.setPageable(pages(3));
		// After NEXT the page is 2; in two-page mode with 3 pages it shows pages 2 and 3 and stays
		// on 2; CLOSE hides the dialog so showPrintPreviewDialog returns.
		whenShown(PrintPreviewDialog.class, w -> {
			PrintPreviewDialog d = (PrintPreviewDialog) w;
			d.actionPerformed(new java.awt.event.ActionEvent(d, 0, PrintPreviewDialog.NEXT));
			d.actionPerformed(new java.awt.event.ActionEvent(d, 0, PrintPreviewDialog.ZOOM_IN));
			d.actionPerformed(new java.awt.event.ActionEvent(d, 0, PrintPreviewDialog.TWO_PAGES));
			d.actionPerformed(new java.awt.event.ActionEvent(d, 0, PrintPreviewDialog.CLOSE));
		});
		printer.showPrintPreviewDialog();
		// These read what the closed dialog left: page 2, the starting scale times 1.25, and
		// two-page mode on.
		assertEquals(2, printer.getCurrentPrintPreviewPageNumber());
		assertEquals(printer.getPrintPreviewScale() * 1.25, printer.getCurrentPrintPreviewScale(), 1e-9);
		assertTrue(printer.isCurrentPrintPreviewTwoPageDisplay());
	}

	/** Runs action on the visible window of the given type once a modal dialog has had time to open. */
	public static void whenShown(Class<?> type, java.util.function.Consumer<Window> action) {
		// Sleeps 1.5 seconds so the modal dialog can appear, then runs the action on the event
		// thread, where Swing components must be touched; windows not yet visible are passed over.
		new Thread(() -> {
			try {
				Thread.sleep(1500);
				SwingUtilities.invokeAndWait(() -> {
					for (Window w : Window.getWindows()) {
						if (type.isInstance(w) && w.isVisible()) {
							action.accept(w);
						}
					}
				});
			} catch (Exception e) {
				// An exception here ends only this helper thread and doesn't by itself fail the
				// test.
				throw new RuntimeException(e);
			}
		}).start();
	}
}
