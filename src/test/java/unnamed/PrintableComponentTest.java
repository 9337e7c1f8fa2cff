/*
 * Exercises a printable component: printing to a PostScript file in the calling thread and in a
 * background thread, JPEG rendering, HTML export, sheet layout, deep copying, resource bundles,
 * string lookups and the preview dialog. Files land in the JUnit temporary folder, and pages,
 * whenShown and exportsIntoWorkingFolder are shared helpers.
 */
package unnamed;

import static com.pridarel.j2printerworks.J2PrinterTest.exportsIntoWorkingFolder;
import static com.pridarel.j2printerworks.J2PrinterTest.pages;
import static com.pridarel.j2printerworks.J2PrinterTest.whenShown;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.ActionEvent;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.util.ResourceBundle;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.pridarel.j2printerworks.CloneException;

class PrintableComponentTest {
	@TempDir
	Path dir;

	@Test
	void printsInForegroundAndBackground() throws Exception {
		File out = dir.resolve("fg.ps").toFile();
		PrinterJob job = PrinterJob.getPrinterJob();
		// The first PostScript stream service writes into the temporary file, so no physical
		// printer or dialog is needed.
		job.setPrintService(PrinterJob.lookupStreamPrintServices("application/postscript")[0]
			.getPrintService(new FileOutputStream(out)));
		PrintableComponent component = new PrintableComponent(job, pages(2));
		component.setShowDialog(false);
		component.setSeparatePrintThread(false);
		component.print();
		assertTrue(out.length() > 0);
		assertEquals(0, component.getPageBeingPrinted());
		component.setSeparatePrintThread(true);
		component.print();
		// Background printing returns at once; polling up to 100 times at 100 ms gives it about
		// ten seconds to finish.
		for (int i = 0; i < 100 && component.isPrinting(); i++) {
			Thread.sleep(100);
		}
		assertFalse(component.isPrinting());
	}

	@Test
	void rendersExportsAndCopies() throws Exception {
		PrintableComponent component = new PrintableComponent(pages(2));
		// No page layout is valid yet, and the two supplied pages count as three printable pages.
		assertFalse(PageLayout.isValid());
		assertEquals(3, component.getPrintablePages().getNumberOfPages());
		File jpeg = dir.resolve("page.jpg").toFile();
		component.saveAsJpeg(component.renderPage(1), jpeg.getPath());
		assertNotNull(ImageIO.read(jpeg));
		component.exportHtmlPages(dir.toString(), "pages.html", 0.25);
		assertTrue(dir.toFile().list().length > 2);
		exportsIntoWorkingFolder(name -> component.exportHtmlPages(null, name, 0.25));
		component.setPagesPerSheet(2);
		assertEquals(1, component.buildPageable().getNumberOfPages());
		// A plain Object cannot be deep-copied, so the copy fails with CloneException.
		assertThrows(CloneException.class, () -> PrintableComponent.deepCopy(new Object()));
	}

	@Test
	void hiddenStringHelpersAndBundlesAnswer() {
		for (String name : new String[] { "unnamed.MessageBundle", "unnamed.MessageBundle2", "unnamed.StringResources" }) {
			ResourceBundle bundle = ResourceBundle.getBundle(name);
			assertTrue(bundle.getKeys().hasMoreElements());
			assertNotNull(bundle.getObject(bundle.getKeys().nextElement()));
		}
		assertNotNull(StringLookup.lookupPrimary(""));
		assertNotNull(StringLookup.lookupSecondary(""));
	}

	@Test
	void previewOpensWithoutParentAndCloses() throws Exception {
		PrintableComponent component = new PrintableComponent(pages(3));
		// The callback is registered before the preview is shown; it steps to the next page and
		// closes the dialog, leaving the static page number at 2.
		whenShown(PrintPreviewDialog.class, w -> {
			PrintPreviewDialog d = (PrintPreviewDialog) w;
			d.actionPerformed(new ActionEvent(d, 0, PrintPreviewDialog.NEXT));
			d.actionPerformed(new ActionEvent(d, 0, PrintPreviewDialog.CLOSE));
		});
		component.showPrintPreviewDialog();
		assertEquals(2, PrintPreviewDialog.getCurrentPageNumber());
	}
}
