/*
 * Wraps a Pageable, passing its page count and printables through, but gives all pages one format
 * made by its own PageLayout. The public item and font getters look in that layout first and use
 * PageLayout.defaults wherever it holds null, so a document overrides only the header parts it
 * sets.
 */
package unnamed;

import java.awt.Font;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;

/**
 * A Pageable with its own page format. Its headers are those set on the
 * PrintableComponent unless its own page layout holds others.
 */
public class PageContent implements Pageable {
	static boolean flag;
	private Pageable pageable;
	private PageLayout pageLayout;

	public PageContent(Pageable pageable) {
		this.pageable = pageable;
		pageLayout = new PageLayout(this, PageLayout.getSessionId());
	}

	public int getNumberOfPages() {
		return pageable.getNumberOfPages();
	}

	/**
	 * The index is ignored: every page shares the format of the own layout.
	 */
	public PageFormat getPageFormat(int pageIndex) {
		return getPageFormat();
	}

	public Printable getPrintable(int pageIndex) {
		return pageable.getPrintable(pageIndex);
	}

	public PageFormat getPageFormat() {
		return pageLayout.createPageFormat();
	}

	public void setPageFormat(PageFormat pageFormat) {
		pageLayout.applyPageFormat(pageFormat);
	}

	/**
	 * Null means this layout sets no value here, so PageLayout.defaults supplies it; any non-null
	 * value is returned as is.
	 */
	public Object getLeftItem(int type) {
		Object header = pageLayout.getHeaderLeft(type);
		return header != null ? header : PageLayout.defaults.getHeaderLeft(type);
	}

	public Object getCenterItem(int type) {
		Object header = pageLayout.getHeaderCenter(type);
		return header != null ? header : PageLayout.defaults.getHeaderCenter(type);
	}

	public Object getRightItem(int type) {
		Object header = pageLayout.getHeaderRight(type);
		return header != null ? header : PageLayout.defaults.getHeaderRight(type);
	}

	public Font getFont(int type) {
		Font font = pageLayout.getHeaderFont(type);
		return font != null ? font : PageLayout.defaults.getHeaderFont(type);
	}
}
