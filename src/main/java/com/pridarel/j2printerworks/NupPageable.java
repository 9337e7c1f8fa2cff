/*
 * Puts nup pages of a wrapped Pageable on each sheet and is itself the Printable of every sheet.
 * print splits the sheet's imageable area into a grid and draws each page of the sheet, scaled
 * down, into its cell, left to right and then down. Expects nup of at least 1.
 */
package com.pridarel.j2printerworks;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

/**
 * Prints n pages of a Pageable on each sheet, in a grid, each page scaled
 * to fit its cell.
 */
public class NupPageable implements Pageable, Printable {
	private Pageable pageable;
	private int nup;
	private int columns;
	private int rows;

	public NupPageable(Pageable pageable, int nup) {
		this.pageable = pageable;
		this.nup = nup;
		// The grid is near-square with at least nup cells: nup 4 gives 2 by 2, nup 5 gives 3
		// columns and (5+2)/3 = 2 rows.
		columns = (int) Math.ceil(Math.sqrt(nup));
		rows = (nup + columns - 1) / columns;
	}

	public int getNumberOfPages() {
		// Integer ceiling: 5 pages at 4 per sheet give (5+3)/4 = 2 sheets.
		return (pageable.getNumberOfPages() + nup - 1) / nup;
	}

	public PageFormat getPageFormat(int sheetIndex) {
		return pageable.getPageFormat(sheetIndex * nup);
	}

	public Printable getPrintable(int sheetIndex) {
		return this;
	}

	public int print(Graphics g, PageFormat sheetFormat, int sheetIndex) throws PrinterException {
		if (sheetIndex >= getNumberOfPages()) {
			return NO_SUCH_PAGE;
		}
		double cellWidth = sheetFormat.getImageableWidth() / columns;
		double cellHeight = sheetFormat.getImageableHeight() / rows;
		// Each cell draws on its own Graphics copy, so one page's translate, scale and clip don't
		// carry into the next; the last sheet stops at the final page and leaves its other cells
		// empty.
		for (int cell = 0; cell < nup; cell++) {
			int pageIndex = sheetIndex * nup + cell;
			if (pageIndex >= pageable.getNumberOfPages()) {
				break;
			}
			PageFormat pageFormat = pageable.getPageFormat(pageIndex);
			// Taking the smaller ratio keeps the page's proportions and makes it fit its cell on
			// both axes.
			double scale = Math.min(cellWidth / pageFormat.getWidth(), cellHeight / pageFormat.getHeight());
			Graphics2D g2 = (Graphics2D) g.create();
			g2.translate(sheetFormat.getImageableX() + (cell % columns) * cellWidth,
				sheetFormat.getImageableY() + (cell / columns) * cellHeight);
			g2.scale(scale, scale);
			g2.clipRect(0, 0, (int) pageFormat.getWidth(), (int) pageFormat.getHeight());
			pageable.getPrintable(pageIndex).print(g2, pageFormat, pageIndex);
			g2.dispose();
		}
		return PAGE_EXISTS;
	}
}
