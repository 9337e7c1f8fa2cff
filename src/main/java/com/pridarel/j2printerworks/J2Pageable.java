/*
 * Wraps a Pageable, keeping its page count and printables but giving all its pages one format
 * built by its own PageLayout. Header text and font come from that layout first and from the
 * shared PageLayout.defaults wherever it holds null, so a document can override some header parts
 * and inherit the rest.
 */
package com.pridarel.j2printerworks;

import java.awt.Font;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;

/**
 * A Pageable with its own page format. Its headers are those set on the
 * J2Printer unless its own page layout holds others.
 */
public class J2Pageable implements Pageable {
	static boolean toggleFlag;
	private Pageable pageable;
	private PageLayout pageLayout;

	public J2Pageable(Pageable pageable) {
		this.pageable = pageable;
		pageLayout = new PageLayout(this, PageLayout.getCheckValue());
	}

	public int getNumberOfPages() {
		return pageable.getNumberOfPages();
	}

	/**
	 * The index is ignored, so page 0 and page 50 get the same format.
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
	 * Null from the own layout means "not set here", so the value falls through to
	 * PageLayout.defaults; any non-null value wins.
	 */
	Object getResolvedHeaderLeft(int type) {
		Object header = pageLayout.getHeaderLeft(type);
		return header != null ? header : PageLayout.defaults.getHeaderLeft(type);
	}

	Object getResolvedHeaderCenter(int type) {
		Object header = pageLayout.getHeaderCenter(type);
		return header != null ? header : PageLayout.defaults.getHeaderCenter(type);
	}

	Object getResolvedHeaderRight(int type) {
		Object header = pageLayout.getHeaderRight(type);
		return header != null ? header : PageLayout.defaults.getHeaderRight(type);
	}

	Font getResolvedHeaderFont(int type) {
		Font font = pageLayout.getHeaderFont(type);
		return font != null ? font : PageLayout.defaults.getHeaderFont(type);
	}
}
