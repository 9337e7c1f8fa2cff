import java.awt.Graphics;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;

import javax.swing.JTextArea;

import com.pridarel.j2printerworks.J2Printer;

/**
 * Prints a Swing text area through J2Printer: sets headers and footers,
 * shows the print preview, then writes an image of page 1 and the HTML
 * export into the folder given as the first argument.
 */
public class PrintExample {

	public static void main(String[] args) {
		final JTextArea text = new JTextArea();
		for (int i = 1; i <= 120; i++) {
			text.append("Line " + i + " of the example text\n");
		}
		text.setSize(text.getPreferredSize());

		// A Pageable made from the component: each page shows the next slice of it.
		Book book = new Book();
		Printable slices = new Printable() {
			public int print(Graphics g, PageFormat pf, int pageIndex) {
				int sliceHeight = (int) pf.getImageableHeight();
				g.translate((int) pf.getImageableX(), (int) pf.getImageableY() - pageIndex * sliceHeight);
				g.setClip(0, pageIndex * sliceHeight, (int) pf.getImageableWidth(), sliceHeight);
				text.print(g);
				return PAGE_EXISTS;
			}
		};
		PageFormat pageFormat = new PageFormat();
		int pages = (int) Math.ceil(text.getHeight() / pageFormat.getImageableHeight());
		book.append(slices, pageFormat, pages);

		J2Printer printer = new J2Printer();
		printer.setLeftHeader("PrintExample");
		printer.setRightHeader("A JTextArea");
		printer.setCenterFooter("J2Printer example");
		printer.setHeaderStyle(J2Printer.LINE);
		printer.setPageable(book);

		printer.showPrintPreviewDialog();

		File folder = new File(args.length > 0 ? args[0] : "example-output");
		folder.mkdirs();
		printer.saveImageToJPEG(printer.getPageImage(1), new File(folder, "page1.jpg").getPath());
		printer.printToHTML(folder.getPath(), "example.html", 0.5);
		System.out.println("Wrote " + folder.getAbsolutePath());
		System.exit(0);
	}
}
