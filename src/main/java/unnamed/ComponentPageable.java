package unnamed;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

/**
 * The Pageable handed to the PrinterJob: lays each page of the given
 * Pageable out on the page format of the page layout, scaled into the body
 * between the header and the footer, which are painted around it.
 */
class ComponentPageable implements Pageable, Printable {
	private PrintableComponent printer;
	private Pageable pageable;

	ComponentPageable(PrintableComponent printer, Pageable pageable) {
		this.printer = printer;
		this.pageable = pageable;
	}

	public int getNumberOfPages() {
		return pageable.getNumberOfPages();
	}

	public PageFormat getPageFormat(int pageIndex) {
		return PageLayout.defaults.createPageFormat();
	}

	public Printable getPrintable(int pageIndex) {
		return this;
	}

	public int print(Graphics g, PageFormat pageFormat, int pageIndex) throws PrinterException {
		if (pageIndex >= getNumberOfPages()) {
			return NO_SUCH_PAGE;
		}
		if (printer.isPrinting()) {
			printer.setPageBeingPrinted(pageIndex + 1);
		}
		PageLayout layout = PageLayout.defaults;
		int type = (pageIndex == 0) ? PageLayout.FIRST : PageLayout.REST;
		layout.paint(type, g, pageIndex + 1);

		Graphics2D g2 = (Graphics2D) g.create();
		g2.translate(layout.getContentLeft(), layout.getBodyTop(type));
		g2.clipRect(0, 0, (int) layout.getContentWidth(), (int) layout.getBodyHeight(type));
		g2.scale(layout.getResolvedScale(), layout.getResolvedScale());
		PageFormat bodyFormat = pageable.getPageFormat(pageIndex);
		g2.translate(-bodyFormat.getImageableX(), -bodyFormat.getImageableY());
		int result = pageable.getPrintable(pageIndex).print(g2, bodyFormat, pageIndex);
		g2.dispose();
		return result;
	}
}
