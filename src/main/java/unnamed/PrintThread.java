/*
 * Prints one job on its own thread, but only when there are pages, the copy count is at least one
 * and, if the print dialog is shown, the user accepts it. The printer's printing flag and page
 * number are reset however the run ends.
 */
package unnamed;

import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

/**
 * Prints a PrintableComponent's job in the background, showing the print dialog
 * first when the PrintableComponent uses it.
 */
class PrintThread extends Thread {
	private PrintableComponent printer;
	private PrinterJob printerJob;
	private ComponentPageable pageable;

	PrintThread(PrintableComponent printer, PrinterJob printerJob, ComponentPageable pageable) {
		this.printer = printer;
		this.printerJob = printerJob;
		this.pageable = pageable;
	}

	public void run() {
		try {
			if (pageable.getNumberOfPages() > 0 && printer.getCopies() > 0 && askPrintDialog()) {
				// The job settings are updated and the job printed inside one PageLayout.lock
				// block, so no other code holding the lock runs in between.
				synchronized (PageLayout.lock) {
					PageLayout.updateFromJob(printerJob);
					printerJob.print();
				}
			}
		} catch (PrinterException ex) {
			// A failed job is written to standard error, not rethrown; the finally block still
			// clears the state callers poll.
			System.err.println(ex);
		} finally {
			printer.setPrinting(false);
			printer.setPageBeingPrinted(0);
		}
	}

	private boolean askPrintDialog() {
		if (!printer.isShowDialog()) {
			return true;
		}
		boolean response;
		synchronized (PageLayout.lock) {
			PageLayout.updateFromJob(printerJob);
			response = printerJob.printDialog();
		}
		// Kept on the printer so callers can see whether the user cancelled.
		printer.setPrintDialogResponse(response);
		return response;
	}
}
