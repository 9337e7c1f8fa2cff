/*
 * Runs one print job on its own thread, and prints only when there are pages, at least one copy
 * and, if the print dialog is in use, the user accepted it. However it ends, the printer's
 * printing flag and page number are reset.
 */
package com.pridarel.j2printerworks;

import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

/**
 * Prints a J2Printer's job in the background, showing the print dialog
 * first when the J2Printer uses it.
 */
class PrintThread extends Thread {
	private J2Printer printer;
	private PrinterJob printerJob;
	private PrintJobPageable pageable;

	PrintThread(J2Printer printer, PrinterJob printerJob, PrintJobPageable pageable) {
		this.printer = printer;
		this.printerJob = printerJob;
		this.pageable = pageable;
	}

	public void run() {
		try {
			if (pageable.getNumberOfPages() > 0 && printer.getNumberOfCopies() > 0 && askPrintDialog()) {
				// Applying the job settings and printing both happen under PageLayout.lock, so no
				// other code holding that lock runs between them.
				synchronized (PageLayout.lock) {
					PageLayout.applyPrinterJob(printerJob);
					printerJob.print();
				}
			}
		} catch (PrinterException ex) {
			// A failed job is reported on standard error and not rethrown; the finally block still
			// clears the state that callers poll.
			System.err.println(ex);
		} finally {
			printer.setPrinting(false);
			printer.setPageBeingPrinted(0);
		}
	}

	private boolean askPrintDialog() {
		if (!printer.isPrintDialogUsed()) {
			return true;
		}
		boolean response;
		synchronized (PageLayout.lock) {
			PageLayout.applyPrinterJob(printerJob);
			response = printerJob.printDialog();
		}
		// Stored so callers can tell whether the user cancelled.
		printer.setPrintDialogResponse(response);
		return response;
	}
}
