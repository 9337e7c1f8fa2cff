/*
 * Drives a help browser by firing link listeners directly, then checks the location field and the
 * visited-page list after a real page and after a missing one.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class HelpBrowserTest {

	@Test
	void followsLinksRecordsPagesAndSurvivesMissingPages() {
		String start = HelpBrowser.class.getResource("/help/index.html").toString();
		String next = HelpBrowser.class.getResource("/help/printing.html").toString();
		HelpBrowser browser = new HelpBrowser(start);
		new LinkActionListener(browser, next).actionPerformed(null);
		assertEquals(next, HelpBrowser.getLocationField(browser).getText());
		assertEquals(2, browser.getVisitedPages().size());
		// The swapped name points at no resource, yet the location field must still show it.
		String missing = start.replace("index", "missing");
		new LinkActionListener(browser, missing).actionPerformed(null);
		assertEquals(missing, HelpBrowser.getLocationField(browser).getText());
		browser.dispose();
	}
}
