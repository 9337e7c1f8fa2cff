package com.pridarel.j2printerworks;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;

/**
 * The page appended to every job while the page layout is not valid.
 * Its text is hidden in this copy, so the page stays empty.
 */
public class PageSettings implements Pageable, Printable {

	public int getNumberOfPages() {
		return 1;
	}

	public PageFormat getPageFormat(int pageIndex) {
		return new PageFormat();
	}

	public Printable getPrintable(int pageIndex) {
		return this;
	}

	public int print(Graphics g, PageFormat pageFormat, int pageIndex) {
		return PAGE_EXISTS;
	}
}
