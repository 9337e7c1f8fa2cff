package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

/**
 * This class holds the layout of a page, which includes:
 *
 * - the size for the top, bottom, left, right margins
 * - the header and footer gaps, orientation and scale
 * - the header and footer items, borders and fonts
 *
 * Values that are not set fall back to the shared defaults.
 *
 * @see PageContent
 */
public class PageLayout {
    static private final int POINTS_PER_INCH = 72;
    static public final int FIRST = 1;
    static public final int REST = 0;
    static public final int NONE = 0;
    static public final int LINE = 1;
    static public final int BOX = 2;
    static public final int LANDSCAPE = 0;
    static public final int PORTRAIT = 1;
    static public final int REVERSE_LANDSCAPE = 2;
    static public final int GLOBAL = -1;

    private double marginLeft = -1;
    private double marginRight = -1;
    private double marginTop = -1;
    private double marginBottom = -1;
    private double headerGap = -1;      // gap below header line
    private double footerGap = -1;      // gap above footer line
    private int orientation = -1;      // print orientation, a java.awt.print.PageFormat constant

    private double scale = -1;      // content scale

    private Object[] headerRight = {null, null};    // holding the right header item
    private Object[] headerCenter = {null, null};   // holding the center header item
    private Object[] headerLeft = {null, null};     // holding the left header item

    private Object[] footerLeft = {null, null};     // holding the left footer item
    private Object[] footerCenter = {null, null};   // holding the center footer item
    private Object[] footerRight = {null, null};    // holding the right footer item

    private int[] headerBorder = {-1, -1};    // holding header border style
    private int[] footerBorder = {-1, -1};    // holding footer border style
    private Font[] headerFont = {null, null};      // holding the header font
    private Font[] footerFont = {null, null};      // holding the footer font
    private long stamp;
    private PageContent content;

    static private String[] encodedStrings = {
            fromXorChars(toXorChars("")),
            fromXorChars(toXorChars("")),
            fromXorChars(toXorChars("")),
            fromXorChars(toXorChars("")),
            fromXorChars(toXorChars("")),
            fromXorChars(toXorChars("")),
            fromXorChars(toXorChars("")),
            fromXorChars(toXorChars("")),
            fromXorChars(toXorChars("")),
            fromXorChars(toXorChars("")),
            fromXorChars(toXorChars("")),
            fromXorChars(toXorChars("")),
            fromXorChars(toXorChars("")),
            fromXorChars(toXorChars("")),
            fromXorChars(toXorChars("")),
            fromXorChars(toXorChars("")),
            fromXorChars(toXorChars("")),
            fromXorChars(toXorChars("")),
            fromXorChars(toXorChars("")),
            fromXorChars(toXorChars("")),
            fromXorChars(toXorChars("")),
            fromXorChars(toXorChars("")),
            fromXorChars(toXorChars("")),
            fromXorChars(toXorChars("")),
            fromXorChars(toXorChars("")),
            fromXorChars(toXorChars("")),
            fromXorChars(toXorChars("")),
            fromXorChars(toXorChars("")),
            fromXorChars(toXorChars(""))
    };

    static public PageLayout defaults = new PageLayout();

    static public Object lock = new Object();

    static private double defaultMarginLeft;
    static private double defaultMarginRight;
    static private double defaultMarginTop;
    static private double defaultMarginBottom;
    static private double paperWidth;
    static private double paperHeight;
    static private boolean mirrorMargins;

    static public Date currentDate = null;

    static public String[] keyNames;

    static public Hashtable digitMap;

    static public long sessionId;

    static public long sessionKey;

    static public boolean skipPrintJob;

    static public int pageOffset;

    static {
        // the defaults used wherever a layout leaves a value unset
        defaults.marginLeft = defaults.marginRight = defaults.marginTop = defaults.marginBottom = 0;
        defaults.headerGap = defaults.footerGap = 9;
        defaults.scale = 1;
        defaults.orientation = PageFormat.PORTRAIT;

        defaults.headerRight[0] = defaults.headerRight[1] = decodeString(fromXorChars(toXorChars("")));
        defaults.headerCenter[0] = defaults.headerCenter[1] = decodeString(fromXorChars(toXorChars("")));
        defaults.headerLeft[0] = defaults.headerLeft[1] = decodeString(fromXorChars(toXorChars("")));
        defaults.footerLeft[0] = defaults.footerLeft[1] = decodeString(fromXorChars(toXorChars("")));

        // the center footer starts with a localized text, or a fixed one if it can't be loaded
        String footerPrefix;
        try {
            Locale locale = Locale.getDefault();
            String bundleName = fromXorChars(toXorChars(""));
            ResourceBundle bundle = ResourceBundle.getBundle(decodeString(bundleName), locale);
            String key = fromXorChars(toXorChars(""));
            String text = bundle.getString(decodeString(key));
            footerPrefix = text.substring(1, text.length() - 1);
        } catch (Exception e) {
            footerPrefix = decodeString(fromXorChars(toXorChars("")));
        }
        defaults.footerCenter[0] = defaults.footerCenter[1] = footerPrefix + decodeString(encodedStrings[15]);
        defaults.footerRight[0] = defaults.footerRight[1] = decodeString(fromXorChars(toXorChars("")));

        defaults.headerBorder[1] = defaults.headerBorder[0] = BOX;
        defaults.footerBorder[1] = defaults.footerBorder[0] = BOX;

        defaults.headerFont[1] = defaults.headerFont[0] = new Font(decodeString(encodedStrings[28]), Font.PLAIN, 10);
        defaults.footerFont[1] = defaults.footerFont[0] = new Font(decodeString(encodedStrings[28]), Font.PLAIN, 10);

        // mirror margins are turned on only when both system properties match
        String firstProperty = System.getProperties().getProperty(decodeString(fromXorChars(toXorChars(""))), "");
        String secondProperty = System.getProperties().getProperty(decodeString(fromXorChars(toXorChars(""))), "");
        boolean secondMatches = secondProperty.startsWith(decodeString(fromXorChars(toXorChars("")))) ||
                            secondProperty.equals(decodeString(fromXorChars(toXorChars(""))));
        if (firstProperty.startsWith(decodeString(fromXorChars(toXorChars("")))) && secondMatches) {
            mirrorMargins = true;
            if (PrintableComponent.mode != 0) {
                mirrorMargins = false;
            }
        } else {
            mirrorMargins = false;
        }

        defaultMarginLeft = 18;
        defaultMarginRight = 18;
        defaultMarginTop = 18;
        defaultMarginBottom = 15.12;

        keyNames = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};

        digitMap = new Hashtable();

        sessionId = 1;
        sessionKey = 4394407462734848467L;

        skipPrintJob = System.getProperties().getProperty(decodeString(fromXorChars(toXorChars(""))), "").startsWith(decodeString(fromXorChars(toXorChars(""))))
                        ||
                        System.getProperties().getProperty(decodeString(fromXorChars(toXorChars(""))), "").startsWith(decodeString(fromXorChars(toXorChars(""))));

        pageOffset = 1;
    }

    public PageLayout() {
        int mode = PrintableComponent.mode;
        if (mode != 0) {
            PageContent.flag = !PageContent.flag;
        }
    }

    public PageLayout(PageContent content, long stamp) {
        this();
        this.content = content;
        checkSessionId(stamp);
    }

    /**
     * Maps the key names to their digit values, then sets the session id
     * to the code computed from the passed string.
     *
     * @param v
     */
    static public void registerNames(String v) {
        for (int i = 0; i < 16; i++) {
            digitMap.put(keyNames[i], new Integer(i));
        }
        setSessionId(computeCode(v));
    }

    /**
     * Ignoring spaces, dashes and commas, the string is read in groups of
     * twelve key characters. A group whose first six digits equal the product
     * of the next two triplets multiplies a factor into the code.
     * A null string gives 1.
     *
     * @param v
     */
    static private long computeCode(String v) {
        if (v == null) {
            return 1;
        }

        v = v.toUpperCase().replace('-', ' ').replace(',', ' ');

        int i;
        while ((i = v.indexOf(" ")) >= 0) {
            v = v.substring(0, i) + v.substring(i+1);
        }

        long code = 1;
        for (int m = 0; v.length() >= m+12; m += 12) {
            int p1 = parseDigits(v, m + 0, m + 6);
            int p2 = parseDigits(v, m + 6, m + 9);
            int p3 = parseDigits(v, m + 9, m + 12);

            if (p2 * p3 == p1) {
                code *= (256 * (p2/256) + 16 * (p2 % 16) + (p3 / 16) % 16);
            }
        }

        return code;
    }

    static private int parseDigits(String v, int start, int end) {
        int result = 0;

        for (int i = start; i < end; i++) {
            Object x = digitMap.get(v.substring(i, i+1));
            if (x == null) {
                return 0;
            }
            result = result * 16 + ((Integer)x).intValue();
        }
        return result;
    }

    /**
     * The internal code, sessionId, is valid if it is greater than 1
     * and it divides the expected key with no remainder.
     */
    static public boolean isValid() {
        long v = getSessionId();
        boolean  flag =  4394407462734848467L % v == 0 && v > 1;
        return flag;
    }

    static private void checkSessionId(long refStamp) {
        if (refStamp == -2943723732452240L) {
            return;
        }

        if (refStamp != 4394407462734848467L) {
            setSessionKey(4394407462734848467L);
        }
    }

    /**
     * True when the session id is valid and the session key
     * equals the expected key.
     */
    static public boolean isActivated() {
        return isValid() && getSessionKey() == getExpectedKey();
    }

    static public long getExpectedKey() {
        return 4394407462734848467L;
    }

    static public long combineCodes(long v1, long v2) {
        long base = 1087;
        long b = 4394407462734848467L / v2;
        long v = b * (v1/base* (base/v1) + (v1 / b) * (b / v1));
        long v3 = v * v2;
        return v3;
    }

    static public long getSessionId() {
        return sessionId;
    }

    static public void setSessionId(long v) {
        sessionId = v;
    }

    static public long getSessionKey() {
        return sessionKey;
    }

    static public void setSessionKey(long v) {
        sessionKey = v;
    }

    public void applyPageFormat(PageFormat pf) {
        marginLeft = pf.getImageableX();
        marginTop = pf.getImageableY();
        marginRight = pf.getWidth() - pf.getImageableWidth() - marginLeft;
        marginBottom = pf.getHeight() - pf.getImageableHeight() - marginTop;
        setOrientation(pf.getOrientation());
        Paper paper = pf.getPaper();
        setPaperSize(paper.getWidth(), paper.getHeight());
    }

    static public synchronized void setPaperSize(double w, double h) {
        paperWidth = w;
        paperHeight = h;
    }

    static public double getPaperWidth() {
        return paperWidth;
    }

    static public double getPaperHeight() {
        return paperHeight;
    }

    public PageFormat createPageFormat() {
        PageFormat pf = new PageFormat();
        Paper paper = new Paper();
        int orientation = resolveOrientation();
        double left = resolveMarginLeft();
        double right = resolveMarginRight();
        double top = resolveMarginTop();
        double bottom = resolveMarginBottom();

        double l = left;
        double r = right;
        double t = top;
        double b = bottom;

        // the paper margins are given in portrait terms
        if (orientation == PageFormat.LANDSCAPE) {
            l = top;
            r = bottom;
            t = right;
            b = left;
        } else if (orientation == PageFormat.REVERSE_LANDSCAPE) {
            l = bottom;
            r = top;
            t = left;
            b = right;
        }

        l = Math.max(defaultMarginLeft, l);
        r = Math.max(defaultMarginRight, r);
        t = Math.max(defaultMarginTop, t);
        b = Math.max(defaultMarginBottom, b);

        paper.setImageableArea(l, t,
                getPaperWidth() - l - r, getPaperHeight() - t - b);
        paper.setSize(getPaperWidth(), getPaperHeight());
        pf.setPaper(paper);
        pf.setOrientation(orientation);

        return pf;
    }

    /**
     * This is the absolute left of the content area
     */
    public double getContentLeft() {
        return computeContentLeft();
    }

    public double getBodyTop(int pageType) {
        double y = computeContentTop();
        if (measureHeader(pageType) > 0) {
            // below the header, its gap and one more point
            y += measureHeader(pageType);
            y += resolveHeaderGap();
            y += 1;
        }
        return y;
    }

    public double getContentWidth() {
        return computeContentWidth();
    }

    public double getBodyHeight(int pageType) {
        double space = getBodyBottom(pageType) - getBodyTop(pageType);
        if (space < 0) {
            System.err.println(decodeString(encodedStrings[13]) + getBodyTop(pageType) +
                    decodeString(encodedStrings[12]) +
                    getBodyBottom(pageType));
            System.err.println(decodeString(encodedStrings[14]));

            return 0;
        }

        return space;
    }

    private double getBodyBottom(int pageType) {
        // this is the absolute bottom of the content area
        double yMax = getPageBottom();
        // we apply the footerGap only when there's a footer
        if (measureFooter(pageType) > 0) {
            yMax -= measureFooter(pageType);
            yMax -= resolveFooterGap();
        }

        return yMax;
    }

    /**
     * The footer must sit at least within the page margin or the
     * paper margin, whichever is larger
     */
    private double getPageBottom() {
        int orientation = resolveOrientation();
        return pickPaperHeight(orientation) - Math.max(getPrinterBottomMargin(orientation), resolveMarginBottom()) - 1;
    }

    /**
     * The content left is the larger of the printer and page margins,
     * adjusted when mirror margins are on.
     */
    private double computeContentLeft() {
        int mode = PrintableComponent.mode;
        int orientation = resolveOrientation();
        double left = Math.max(getPrinterLeftMargin(orientation), resolveMarginLeft());
        if (isMirrorMargins()) {
            if (orientation == PageFormat.PORTRAIT) {
                left -= defaultMarginLeft;
                if (mode == 0) {
                    return left+1;
                }
            }

            if (orientation == PageFormat.LANDSCAPE) {
                left += defaultMarginTop;
                if (mode != 0) {
                    left -= defaultMarginTop;
                }
            } else {
                left -= defaultMarginTop;
            }
        }

        return left+1;
    }

    /**
     * The content top is the larger of the printer and page margins,
     * adjusted when mirror margins are on.
     */
    private double computeContentTop() {
        int mode = PrintableComponent.mode;
        int orientation = resolveOrientation();
        double top = Math.max(getPrinterTopMargin(orientation), resolveMarginTop());
        if (isMirrorMargins()) {
            if (orientation == PageFormat.PORTRAIT) {
                top -= defaultMarginTop;
                if (mode == 0) {
                    return top+2;
                }
            }

            if (orientation == PageFormat.LANDSCAPE) {
                top -= defaultMarginLeft;
                if (mode != 0) {
                    top += defaultMarginRight;
                }
            } else {
                top += defaultMarginRight;
            }
        }

        return top+2;
    }

    private double computeContentWidth() {
        int orientation = resolveOrientation();
        double width = pickPaperWidth(orientation)
                            - Math.max(getPrinterLeftMargin(orientation), resolveMarginLeft())
                            - Math.max(getPrinterRightMargin(orientation), resolveMarginRight());
        width -= 1;
        return width;
    }

    private double computeContentHeight() {
        double top = computeContentTop();
        double bottom = getPageBottom();
        return bottom - top;
    }

     public int getResolvedOrientation() {
        return resolveOrientation();
    }

    public double getResolvedScale() {
        return resolveScale();
    }

    /**
     * Reads the printer margins and the paper size from the job.
     */
    static public synchronized void updateFromJob(final PrinterJob pj) {
        defaultMarginLeft = 18;
        defaultMarginRight = 18;
        defaultMarginTop = 18;
        defaultMarginBottom = 15.12;

        if (pj == null) {
            return;
        }

        if (skipPrintJob) {
            return;
        }

        PageFormat pf = new PageFormat();

        Paper paper = new Paper();

        double width = getPaperWidth();
        double height = getPaperHeight();

        // a full-page imageable area, which the job narrows to what it can print
        paper.setImageableArea(0, 0, width, height);

        paper.setSize(width, height);

        pf.setPaper(paper);
        pf.setOrientation(PageFormat.PORTRAIT);

        // this call will resolve the final page format, including the
        // paper size
        PageFormat validated = pj.validatePage(pf);

        defaultMarginLeft = validated.getImageableX();
        defaultMarginTop = validated.getImageableY();
        defaultMarginRight = validated.getWidth() - validated.getImageableWidth() - defaultMarginLeft;
        defaultMarginBottom = validated.getHeight() - validated.getImageableHeight() - defaultMarginTop;

        paperHeight = validated.getHeight();
        paperWidth = validated.getWidth();
    }

    static public void setPageOffset(int v) {
        pageOffset = v;
    }

    static public int getPageOffset() {
        return pageOffset;
    }

    public void paint(int pageType, Graphics g, int logicalPage) {
        if (g == null) {
            return;
        }

        g.translate((int)computeContentLeft(), (int)computeContentTop());
        g.setColor(Color.black);
        int pageNumber = logicalPage + getPageOffset() - 1;
        paintHeader(pageType, g, pageNumber);
        paintFooter(pageType, g, pageNumber);
        g.translate(-(int)computeContentLeft(), -(int)computeContentTop());
    }

    private void drawText(Graphics g, String s, int x, int y) {
        g.drawString(s, x, y);
    }

    private void drawLine(Graphics g, int x1, int y1, int x2, int y2) {
        g.drawLine(x1, y1, x2, y2);
    }

    private boolean isText(Object obj) {
        return obj instanceof String;
    }

    private boolean isLabel(Object obj) {
        return obj instanceof JLabel;
    }

    private boolean isTextComponent(Object obj) {
        return obj instanceof JTextComponent;
    }

    private String asText(Object obj) {
        return (String)obj;
    }

    private JLabel asLabel(Object obj) {
        return (JLabel)obj;
    }

    private JTextComponent asTextComponent(Object obj) {
        return (JTextComponent)obj;
    }

    private void paintHeader(int pageType, Graphics g, int pageNumber) {
        int width = (int)computeContentWidth();
        int height = 0;
        Font font = getHeaderFontItem(pageType);
        FontMetrics fm = g.getFontMetrics(font);
        g.setFont(font);
        int ascent = fm.getAscent();
        // the height of one line of text
        int h = ascent + fm.getDescent();
        int baseLine = ascent - 1;
        int inset = 2;

        // left
        if (isText(getHeaderLeftItem(pageType))) {
            String text = expandPlaceholders(asText(getHeaderLeftItem(pageType)), pageNumber);
            if (text.length() > 0) {
                height = Math.max(height, h);
                g.setFont(font);
                drawText(g, text, inset, baseLine);
            }
        } else if (isLabel(getHeaderLeftItem(pageType))) {
            JLabel label = asLabel(getHeaderLeftItem(pageType));
            String t = label.getText();
            label.setText(expandPlaceholders(t, pageNumber));
            Dimension size = label.getPreferredSize();
            label.setSize(size);
            height = Math.max(height, size.height);
            g.translate(inset, inset);
            label.print(g);
            g.translate(-inset, -inset);
            label.setText(t);
        } else if (isTextComponent(getHeaderLeftItem(pageType))) {
            JTextComponent textComponent = asTextComponent(getHeaderLeftItem(pageType));
            String t = textComponent.getText();
            textComponent.setText(expandPlaceholders(t, pageNumber));
            Dimension size = textComponent.getPreferredSize();
            textComponent.setSize(size);
            height = Math.max(height, size.height);
            g.translate(inset, inset);
            textComponent.print(g);
            g.translate(-inset, -inset);
            textComponent.setText(t);
        }

        // center
        if (isText(getHeaderCenterItem(pageType))) {
            String text = expandPlaceholders(asText(getHeaderCenterItem(pageType)), pageNumber);
            if (text.length() > 0) {
                height = Math.max(height, h);
                g.setFont(font);
                drawText(g, text,
                        (width - fm.stringWidth(text)) / 2, baseLine);
            }
        } else if (isLabel(getHeaderCenterItem(pageType))) {
            JLabel label = asLabel(getHeaderCenterItem(pageType));
            String t = label.getText();
            label.setText(expandPlaceholders(t, pageNumber));
            Dimension size = label.getPreferredSize();
            label.setSize(size);
            height = Math.max(height, size.height);
            int dx = (width - size.width) / 2;
            int dy = inset;
            g.translate(dx, dy);
            label.print(g);
            g.translate(-dx, -dy);
            label.setText(t);
        } else if (isTextComponent(getHeaderCenterItem(pageType))) {
            JTextComponent textComponent = asTextComponent(getHeaderCenterItem(pageType));
            String t = textComponent.getText();
            textComponent.setText(expandPlaceholders(t, pageNumber));
            Dimension size = textComponent.getPreferredSize();
            textComponent.setSize(size);
            height = Math.max(height, size.height);
            int dx = (width - size.width) / 2;
            int dy = inset;
            g.translate(dx, dy);
            textComponent.print(g);
            g.translate(-dx, -dy);
            textComponent.setText(t);
        }

        // right
        if (isText(getHeaderRightItem(pageType))) {
            String text = expandPlaceholders(asText(getHeaderRightItem(pageType)), pageNumber);
            if (text.length() > 0) {
                height = Math.max(height, h);
                g.setFont(font);
                int textX = width - fm.stringWidth(text) - inset;
                drawText(g, text, textX, baseLine);
            }
        } else if (isLabel(getHeaderRightItem(pageType))) {
            JLabel label = asLabel(getHeaderRightItem(pageType));
            String t = label.getText();
            label.setText(expandPlaceholders(t, pageNumber));
            Dimension size = label.getPreferredSize();
            label.setSize(size);
            height = Math.max(height, size.height);
            int dx = width - size.width - inset;
            int dy = inset;
            g.translate(dx, dy);
            label.print(g);
            g.translate(-dx, -dy);
            label.setText(t);
        } else if (isTextComponent(getHeaderRightItem(pageType))) {
            JTextComponent textComponent = asTextComponent(getHeaderRightItem(pageType));
            String t = textComponent.getText();
            textComponent.setText(expandPlaceholders(t, pageNumber));
            Dimension size = textComponent.getPreferredSize();
            textComponent.setSize(size);
            height = Math.max(height, size.height);
            int dx = width - size.width - inset;
            int dy = inset;
            g.translate(dx, dy);
            textComponent.print(g);
            g.translate(-dx, -dy);
            textComponent.setText(t);
        }

        /*
         * Now that we have the bounds of the header
         * we draw its frame if any
         */
        g.setColor(Color.black);
        if (height > 0) {
            int x1 = 0;
            int x2 = width;
            int y1 = height;
            int y2 = 0;
            int lineType = resolveHeaderBorder(pageType);
            if (lineType == LINE || lineType == BOX) {
                drawLine(g, x1, y1, x2, y1);
            }
            if (lineType == BOX) {
                drawLine(g, x1, y2, x2, y2);
                drawLine(g, x1, y1, x1, y2);
                drawLine(g, x2, y1, x2, y2);
            }
        }
    }

    private void paintFooter(int pageType, Graphics g, int pageNumber) {
        int width = (int)computeContentWidth();
        int pageHeight = (int)computeContentHeight();
        int height = 0;
        Font font = resolveFooterFont(pageType);
        FontMetrics fm = g.getFontMetrics(font);
        g.setFont(font);

        int ascent = fm.getAscent();
        int descent = fm.getDescent();

        // the height of one line of text
        int h = ascent + descent;
        int baseLine = pageHeight - descent - 1;
        int inset = 2;

        // left
        if (isText(resolveFooterLeft(pageType))) {
            String text = expandPlaceholders(asText(resolveFooterLeft(pageType)), pageNumber);
            if (text.length() > 0) {
                height = Math.max(height, h);
                g.setFont(font);
                drawText(g, text, inset, baseLine);
            }
        } else if (isLabel(resolveFooterLeft(pageType))) {
            JLabel label = asLabel(resolveFooterLeft(pageType));
            String t = label.getText();
            label.setText(expandPlaceholders(t, pageNumber));
            Dimension size = label.getPreferredSize();
            label.setSize(size);
            height = Math.max(height, size.height);
            int dy = pageHeight - size.height - 1;
            int dx = inset;
            g.translate(dx, dy);
            label.print(g);
            g.translate(-dx, -dy);
            label.setText(t);
        } else if (isTextComponent(resolveFooterLeft(pageType))) {
            JTextComponent textComponent = asTextComponent(resolveFooterLeft(pageType));
            String t = textComponent.getText();
            textComponent.setText(expandPlaceholders(t, pageNumber));
            Dimension size = textComponent.getPreferredSize();
            textComponent.setSize(size);
            height = Math.max(height, size.height);
            int dy = pageHeight - size.height - 1;
            int dx = inset;
            g.translate(dx, dy);
            textComponent.print(g);
            g.translate(-dx, -dy);
            textComponent.setText(t);
        }

        // center
        if (isText(resolveFooterCenter(pageType))) {
            String text = expandPlaceholders(asText(resolveFooterCenter(pageType)), pageNumber);
            if (text.length() > 0) {
                height = Math.max(height, h);
                g.setFont(font);
                drawText(g, text,
                        (width - fm.stringWidth(text)) / 2, baseLine);
            }
        } else if (isLabel(resolveFooterCenter(pageType))) {
            JLabel label = asLabel(resolveFooterCenter(pageType));
            String t = label.getText();
            label.setText(expandPlaceholders(t, pageNumber));
            Dimension size = label.getPreferredSize();
            label.setSize(size);
            height = Math.max(height, size.height);
            int dy = pageHeight - size.height - 1;
            int dx = (width - size.width) / 2;
            g.translate(dx, dy);
            label.print(g);
            g.translate(-dx, -dy);
            label.setText(t);
        } else if (isTextComponent(resolveFooterCenter(pageType))) {
            JTextComponent textComponent = asTextComponent(resolveFooterCenter(pageType));
            String t = textComponent.getText();
            textComponent.setText(expandPlaceholders(t, pageNumber));
            Dimension size = textComponent.getPreferredSize();
            textComponent.setSize(size);
            height = Math.max(height, size.height);
            int dy = pageHeight - size.height - 1;
            int dx = (width - size.width) / 2;
            g.translate(dx, dy);
            textComponent.print(g);
            g.translate(-dx, -dy);
            textComponent.setText(t);
        }

        // right
        if (isText(resolveFooterRight(pageType))) {
            String text = expandPlaceholders(asText(resolveFooterRight(pageType)), pageNumber);
            if (text.length() > 0) {
                height = Math.max(height, h);
                g.setFont(font);
                drawText(g, text,
                        width - fm.stringWidth(text) - inset,
                        baseLine);
            }
        } else if (isLabel(resolveFooterRight(pageType))) {
            JLabel label = asLabel(resolveFooterRight(pageType));
            String t = label.getText();
            label.setText(expandPlaceholders(t, pageNumber));
            Dimension size = label.getPreferredSize();
            label.setSize(size);
            height = Math.max(height, size.height);
            int dy = pageHeight - size.height - 1;
            int dx = width - size.width - inset;
            g.translate(dx, dy);
            label.print(g);
            g.translate(-dx, -dy);
            label.setText(t);
        } else if (isTextComponent(resolveFooterRight(pageType))) {
            JTextComponent textComponent = asTextComponent(resolveFooterRight(pageType));
            String t = textComponent.getText();
            textComponent.setText(expandPlaceholders(t, pageNumber));
            Dimension size = textComponent.getPreferredSize();
            textComponent.setSize(size);
            height = Math.max(height, size.height);
            int dy = pageHeight - size.height - 1;
            int dx = width - size.width - inset;
            g.translate(dx, dy);
            textComponent.print(g);
            g.translate(-dx, -dy);
            textComponent.setText(t);
        }

        /*
         * Now that we know our bounds
         * we draw the frame if any
         */
        g.setColor(Color.black);
        if (height > 0) {
            int x1 = 0;
            int x2 = width;
            int y1 = pageHeight - height;
            int y2 = pageHeight;
            int lineType = resolveFooterBorder(pageType);
            if (lineType == LINE || lineType == BOX) {
                drawLine(g, x1, y1, x2, y1);
            }
            if (lineType == BOX) {
                drawLine(g, x1, y2, x2, y2);
                drawLine(g, x1, y2, x1, y1);
                drawLine(g, x2, y2, x2, y1);
            }
        }
    }

    private String expandPlaceholders(String s, int pageNumber) {
        if (s == null) {
            return s;
        }

        String page = encodedStrings[15];
        String date = encodedStrings[16];

        // every three-character page marker becomes the page number
        int i = s.indexOf(decodeString(page), 0);
        while (i != -1 && decodeString(page).length() > 0) {
            s = s.substring(0, i) + pageNumber + s.substring(i+3, s.length());
            i = s.indexOf(decodeString(page), 0);
        }

        // every pair of date markers becomes the date, formatted with the pattern between them
        while (true) {
            int start = s.indexOf(decodeString(date), 0);
            if (start == -1 || decodeString(date).length() == 0) {
                return s;
            }
            int end = s.indexOf(decodeString(date), start+3);
            if (end == -1) {
                return s;
            }
            DateFormat dF = new SimpleDateFormat(s.substring(start+3, end));
            if (currentDate == null) {
                currentDate = new Date();
            }
            String dateStr = dF.format(currentDate);
            String before = "";
            if (start > 0) {
                before = s.substring(0, start);
            }
            String after = "";
            if (end+3 < s.length()) {
                after = s.substring(end+3, s.length());
            }
            s = before + dateStr + after;
        }
    }

    private int measureHeader(int pageType) {
        FontMetrics fm = measureLabel.getFontMetrics(getHeaderFontItem(pageType));
        int h = fm.getAscent() + fm.getDescent();
        int height = 0;
        if (isText(getHeaderLeftItem(pageType))) {
            String text = asText(getHeaderLeftItem(pageType));
            if (text.length() > 0) {
                height = Math.max(height, h);
            }
        } else if (isLabel(getHeaderLeftItem(pageType))) {
            JLabel label = asLabel(getHeaderLeftItem(pageType));
            Dimension size = label.getPreferredSize();
            height = Math.max(height, size.height);
        } else if (isTextComponent(getHeaderLeftItem(pageType))) {
            JTextComponent textComponent = asTextComponent(getHeaderLeftItem(pageType));
            Dimension size = textComponent.getPreferredSize();
            height = Math.max(height, size.height);
        }
        if (isText(getHeaderCenterItem(pageType))) {
            String text = asText(getHeaderCenterItem(pageType));
            if (text.length() > 0) {
                height = Math.max(height, h);
            }
        } else if (isLabel(getHeaderCenterItem(pageType))) {
            JLabel label = asLabel(getHeaderCenterItem(pageType));
            Dimension size = label.getPreferredSize();
            height = Math.max(height, size.height);
        } else if (isTextComponent(getHeaderCenterItem(pageType))) {
            JTextComponent textComponent = asTextComponent(getHeaderCenterItem(pageType));
            Dimension size = textComponent.getPreferredSize();
            height = Math.max(height, size.height);
        }
        if (isText(getHeaderRightItem(pageType))) {
            String text = asText(getHeaderRightItem(pageType));
            if (text.length() > 0) {
                height = Math.max(height, h);
            }
        } else if (isLabel(getHeaderRightItem(pageType))) {
            JLabel label = asLabel(getHeaderRightItem(pageType));
            Dimension size = label.getPreferredSize();
            height = Math.max(height, size.height);
        } else if (isTextComponent(getHeaderRightItem(pageType))) {
            JTextComponent textComponent = asTextComponent(getHeaderRightItem(pageType));
            Dimension size = textComponent.getPreferredSize();
            height = Math.max(height, size.height);
        }

        return height;
    }

    private int measureFooter(int pageType) {
        FontMetrics fm = measureLabel.getFontMetrics(resolveFooterFont(pageType));
        int h = fm.getAscent() + fm.getDescent();
        int height = 0;

        // left
        if (isText(resolveFooterLeft(pageType))) {
            String text = asText(resolveFooterLeft(pageType));
            if (text.length() > 0) {
                height = Math.max(height, h);
            }
        } else if (isLabel(resolveFooterLeft(pageType))) {
            JLabel label = asLabel(resolveFooterLeft(pageType));
            Dimension size = label.getPreferredSize();
            height = Math.max(height, size.height);
        } else if (isTextComponent(resolveFooterLeft(pageType))) {
            JTextComponent textComponent = asTextComponent(resolveFooterLeft(pageType));
            Dimension size = textComponent.getPreferredSize();
            height = Math.max(height, size.height);
        }

        // center
        if (isText(resolveFooterCenter(pageType))) {
            String text = asText(resolveFooterCenter(pageType));
            if (text.length() > 0) {
                height = Math.max(height, h);
            }
        } else if (isLabel(resolveFooterCenter(pageType))) {
            JLabel label = asLabel(resolveFooterCenter(pageType));
            Dimension size = label.getPreferredSize();
            height = Math.max(height, size.height);
        } else if (isTextComponent(resolveFooterCenter(pageType))) {
            JTextComponent textComponent = asTextComponent(resolveFooterCenter(pageType));
            Dimension size = textComponent.getPreferredSize();
            height = Math.max(height, size.height);
        }

        // right
        if (isText(resolveFooterRight(pageType))) {
            String text = asText(resolveFooterRight(pageType));
            if (text.length() > 0) {
                height = Math.max(height, h);
            }
        } else if (isLabel(resolveFooterRight(pageType))) {
            JLabel label = asLabel(resolveFooterRight(pageType));
            Dimension size = label.getPreferredSize();
            height = Math.max(height, size.height);
        } else if (isTextComponent(resolveFooterRight(pageType))) {
            JTextComponent textComponent = asTextComponent(resolveFooterRight(pageType));
            Dimension size = textComponent.getPreferredSize();
            height = Math.max(height, size.height);
        }

        return height;
    }

    static public void resetDate() {
        currentDate = null;
    }

    // resolve methods

    private double resolveMarginLeft() {
        return marginLeft >= 0 ? marginLeft : defaults.marginLeft;
    }

    private double resolveMarginRight() {
        return marginRight >= 0 ? marginRight : defaults.marginRight;
    }

    private double resolveMarginTop() {
        return marginTop >= 0 ? marginTop : defaults.marginTop;
    }

    private double resolveMarginBottom() {
        return marginBottom >= 0 ? marginBottom : defaults.marginBottom;
    }

    private double resolveHeaderGap() {
        return headerGap >= 0 ? headerGap : defaults.headerGap;
    }

    private double resolveFooterGap() {
        return footerGap >= 0 ? footerGap : defaults.footerGap;
    }

    private int resolveOrientation() {
        return orientation >= 0 ? orientation : defaults.orientation;
    }

    private double resolveScale() {
        return scale >= 0 ? scale : defaults.scale;
    }

    private Object getHeaderLeftItem(int pageType) {
        return content != null ? content.getLeftItem(pageType) : headerLeft[pageType];
    }

    private Object getHeaderCenterItem(int pageType) {
        return content != null ? content.getCenterItem(pageType) : headerCenter[pageType];
    }

    private Object getHeaderRightItem(int pageType) {
        return content != null ? content.getRightItem(pageType) : headerRight[pageType];
    }

    private Font getHeaderFontItem(int pageType) {
        return content != null ? content.getFont(pageType) : headerFont[pageType];
    }

    private int resolveHeaderBorder(int pageType) {
        return headerBorder[pageType] >= 0 ? headerBorder[pageType] : defaults.headerBorder[pageType];
    }

    private Object resolveFooterLeft(int pageType) {
        return footerLeft[pageType] != null ? footerLeft[pageType] : defaults.footerLeft[pageType];
    }

    private Object resolveFooterCenter(int pageType) {
        return footerCenter[pageType] != null ? footerCenter[pageType] : defaults.footerCenter[pageType];
    }

    private Object resolveFooterRight(int pageType) {
        return footerRight[pageType] != null ? footerRight[pageType] : defaults.footerRight[pageType];
    }

    private int resolveFooterBorder(int pageType) {
        return footerBorder[pageType] >= 0 ? footerBorder[pageType] : defaults.footerBorder[pageType];
    }

    private Font resolveFooterFont(int pageType) {
        return footerFont[pageType] != null ? footerFont[pageType] : defaults.footerFont[pageType];
    }

    /* orientation support ------------------------------------------- */

    private double getPrinterLeftMargin(int orientation) {
        return orientation == PageFormat.PORTRAIT ? defaultMarginLeft : (orientation == PageFormat.LANDSCAPE ? defaultMarginBottom : defaultMarginTop);
    }

    private double getPrinterRightMargin(int orientation) {
        return orientation == PageFormat.PORTRAIT ? defaultMarginRight : (orientation == PageFormat.LANDSCAPE ? defaultMarginTop : defaultMarginBottom);
    }

    private double getPrinterTopMargin(int orientation) {
        return orientation == PageFormat.PORTRAIT ? defaultMarginTop : (orientation == PageFormat.LANDSCAPE ? defaultMarginLeft : defaultMarginRight);
    }

    private double getPrinterBottomMargin(int orientation) {
        return orientation == PageFormat.PORTRAIT ? defaultMarginBottom : (orientation == PageFormat.LANDSCAPE ? defaultMarginRight : defaultMarginLeft);
    }

    private double pickPaperWidth(int orientation) {
        return orientation == PageFormat.PORTRAIT ? paperWidth: paperHeight;
    }

    private double pickPaperHeight(int orientation) {
        return orientation == PageFormat.PORTRAIT ? paperHeight : paperWidth;
    }

    public void setMirrorMargins(boolean v) {
        mirrorMargins = v;
        fireChange(decodeString(encodedStrings[20]));
    }

    synchronized public boolean isMirrorMargins() {
        return mirrorMargins;
    }

    public void setDefaultBottom(double x) {
        defaultMarginBottom = POINTS_PER_INCH * x;
        fireChange(decodeString(encodedStrings[19]));
    }

    synchronized public double getDefaultBottom() {
        return defaultMarginBottom / POINTS_PER_INCH;
    }

    public void setDefaultRight(double x) {
        defaultMarginRight = POINTS_PER_INCH * x;
        fireChange(decodeString(encodedStrings[8]));
    }

    synchronized public double getDefaultRight() {
        return defaultMarginRight / POINTS_PER_INCH;
    }

    public void setDefaultTop(double x) {
        defaultMarginTop = POINTS_PER_INCH * x;
        fireChange(decodeString(encodedStrings[24]));
    }

    synchronized public double getDefaultTop() {
        return defaultMarginTop / POINTS_PER_INCH;
    }

    public void setDefaultLeft(double x) {
        defaultMarginLeft = POINTS_PER_INCH * x;
        fireChange(decodeString(encodedStrings[7]));
    }

    synchronized public double getDefaultLeft() {
        return defaultMarginLeft / POINTS_PER_INCH;
    }

    public void setHeaderFont(Font font) {
        setHeaderFont(FIRST, font);
        setHeaderFont(REST, font);
    }

    synchronized public Font getHeaderFont() {
        return getHeaderFont(FIRST);
    }

    public void setHeaderFont(int pageType, Font font) {
        headerFont[pageType] = font;
        fireChange(decodeString(encodedStrings[17]));
    }

    synchronized public Font getHeaderFont(int pageType) {
        return headerFont[pageType];
    }

    public void setFooterFont(Font font) {
        setFooterFont(FIRST, font);
        setFooterFont(REST, font);
    }

    synchronized public Font getFooterFont() {
        return getFooterFont(FIRST);
    }

    public void setFooterFont(int pageType, Font font) {
        footerFont[pageType] = font;
        fireChange(decodeString(encodedStrings[2]));
    }

    synchronized public Font getFooterFont(int pageType) {
        return footerFont[pageType];
    }

    public void setFooterLeft(Object item) {
        setFooterLeft(FIRST, item);
        setFooterLeft(REST, item);
    }

    synchronized public Object getFooterLeft() {
        return getFooterLeft(FIRST);
    }

    public void setFooterLeft(int pageType, Object item) {
        footerLeft[pageType] = item;
        fireChange(decodeString(encodedStrings[6]));
    }

    synchronized public Object getFooterLeft(int pageType) {
        return footerLeft[pageType];
    }

    public void setFooterCenter(Object item) {
        setFooterCenter(FIRST, item);
        setFooterCenter(REST, item);
    }

    synchronized public Object getFooterCenter() {
        return getFooterCenter(FIRST);
    }

    public void setFooterCenter(int pageType, Object item) {
        footerCenter[pageType] = item;
        fireChange(decodeString(encodedStrings[4]));
    }

    synchronized public Object getFooterCenter(int pageType) {
        return footerCenter[pageType];
    }

    public void setFooterRight(Object item) {
        setFooterRight(FIRST, item);
        setFooterRight(REST, item);
    }

    synchronized public Object getFooterRight() {
        return getFooterRight(FIRST);
    }

    public void setFooterRight(int pageType, Object item) {
        footerRight[pageType] = item;
        fireChange(decodeString(encodedStrings[21]));
    }

    synchronized public Object getFooterRight(int pageType) {
        return footerRight[pageType];
    }

    public void setHeaderRight(Object item) {
        setHeaderRight(FIRST, item);
        setHeaderRight(REST, item);
    }

    synchronized public Object getHeaderRight() {
        return getHeaderRight(FIRST);
    }

    public void setHeaderRight(int pageType, Object item) {
        headerRight[pageType] = item;
        fireChange(decodeString(encodedStrings[23]));
    }

    synchronized public Object getHeaderRight(int pageType) {
        return headerRight[pageType];
    }

    public void setHeaderCenter(Object item) {
        setHeaderCenter(FIRST, item);
        setHeaderCenter(REST, item);
    }

    synchronized public Object getHeaderCenter() {
        return getHeaderCenter(FIRST);
    }

    public void setHeaderCenter(int pageType, Object item) {
        headerCenter[pageType] = item;
        fireChange(decodeString(encodedStrings[3]));
    }

    synchronized public Object getHeaderCenter(int pageType) {
        return headerCenter[pageType];
    }

    public void setHeaderLeft(Object item) {
        setHeaderLeft(FIRST, item);
        setHeaderLeft(REST, item);
    }

    synchronized public Object getHeaderLeft() {
        return getHeaderLeft(FIRST);
    }

    public void setHeaderLeft(int pageType, Object item) {
        headerLeft[pageType] = item;
        fireChange(decodeString(encodedStrings[1]));
    }

    synchronized public Object getHeaderLeft(int pageType) {
        return headerLeft[pageType];
    }

    public void setHeaderBorder(int lineType) {
        setHeaderBorder(FIRST, lineType);
        setHeaderBorder(REST, lineType);
    }

    synchronized public int getHeaderBorder() {
        return getHeaderBorder(FIRST);
    }

    public void setHeaderBorder(int pageType, int lineType) {
        headerBorder[pageType] = lineType == GLOBAL ? BOX : lineType;
        fireChange(decodeString(encodedStrings[9]));
    }

    synchronized public int getHeaderBorder(int pageType) {
        return headerBorder[pageType];
    }

    public void setFooterBorder(int lineType) {
        setFooterBorder(FIRST, lineType);
        setFooterBorder(REST, lineType);
    }

    synchronized public int getFooterBorder() {
        return getFooterBorder(FIRST);
    }

    public void setFooterBorder(int pageType, int lineType) {
        footerBorder[pageType] = lineType == GLOBAL ? BOX : lineType;
        fireChange(decodeString(encodedStrings[5]));
    }

    synchronized public int getFooterBorder(int pageType) {
        return footerBorder[pageType];
    }

    public void setMarginLeft(double v) {
        marginLeft = v * POINTS_PER_INCH;
        fireChange(decodeString(encodedStrings[0]));
    }

    synchronized public double getMarginLeft() {
        return marginLeft / POINTS_PER_INCH;
    }

    public void setMarginRight(double v) {
        marginRight = v * POINTS_PER_INCH;
        fireChange(decodeString(encodedStrings[27]));
    }

    synchronized public double getMarginRight() {
        return marginRight / POINTS_PER_INCH;
    }

    public void setMarginTop(double v) {
        marginTop = v * POINTS_PER_INCH;
        fireChange(decodeString(encodedStrings[25]));
    }

    synchronized public double getMarginTop() {
        return marginTop / POINTS_PER_INCH;
    }

    public void setMarginBottom(double v) {
        marginBottom = v * POINTS_PER_INCH;
        fireChange(decodeString(encodedStrings[22]));
    }

    synchronized public double getMarginBottom() {
        return marginBottom / POINTS_PER_INCH;
    }

    public void setHeaderGap(double v) {
        headerGap = v * POINTS_PER_INCH;
        fireChange(decodeString(encodedStrings[18]));
    }

    synchronized public double getHeaderGap() {
        return headerGap / POINTS_PER_INCH;
    }

    public void setFooterGap(double v) {
        footerGap = v * POINTS_PER_INCH;
        fireChange(decodeString(encodedStrings[26]));
    }

    synchronized public double getFooterGap() {
        return footerGap / POINTS_PER_INCH;
    }

    public void setScale(double v) {
        scale = v;
        fireChange(decodeString(encodedStrings[10]));
    }

    synchronized public double getScale() {
        return scale;
    }

    public void setOrientation(int v) {
        orientation = v;
        fireChange(decodeString(encodedStrings[11]));
    }

    synchronized public int getOrientation() {
        return orientation;
    }

    public void addChangeListener(PropertyChangeListener l) {
        changeSupport.addPropertyChangeListener(l);
    }

    public void removeChangeListener(PropertyChangeListener l) {
        changeSupport.removePropertyChangeListener(l);
    }

    private void fireChange(String name) {
        changeSupport.firePropertyChange(name, null, null);
    }

    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    private JLabel measureLabel = new JLabel();

    static private String decodeString(String s) {
        char[] data = s.toCharArray();
        int limit = data.length;

        for (int i = 0; i < limit; ++i) {
            char ch = data[i];
            data[i] = ((char)(ch ^ (i % 5 == 0 ? 'A' :
                    (i % 5 == 1 ? 'w' :
                            (i % 5 == 2 ?
                                    8: (i % 5 == 3 ? 'r' :
                                            16))))));
        }

        return new String(data);
    }

    static private char[] toXorChars(String v) {
        char[] data = v.toCharArray();

        int length = data.length;
        if (length == 1) {
            data[0] ^= '\u0076';
        }

        return data;
    }

    static private String fromXorChars(char[] data) {
        int length = data.length;
        for (int i = 0; length > i; ++i) {
            char ch = data[i];
            data[i] = ((char)(ch ^ (i % 5 == 0 ? '\u0015':
                    (i % 5 == 1 ? 'J' :
                            (i % 5 == 2 ?
                                    55: (i % 5 == 3 ?
                                            52 : 'v'))))));
        }

        return new String(data).intern();
    }
}
