package com.pridarel.j2printerworks;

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
 * Page layout calculations for J2Pageable. Manages header/footer rendering
 * and page geometry computations.
 */
class PageLayout
{

    private static final int POINTS_PER_INCH = 72;

    /**
     * Identifies the first page.
     */
    public static final int FIRST = 1;

    /**
     * Identifies every page other than the first page.
     */
    public static final int REST = 0;

    /**
     * Used for header and footer border styles. No border.
     */
    public static final int NONE = 0;

    /**
     * Used for header and footer border styles. Draw a line below the header
     * and above the footer.
     */
    public static final int LINE = 1;

    /**
     * Used for header and footer border styles. Draw a box for header and
     * footer.
     */
    public static final int BOX = 2;

    /**
     * Used for page orientation.
     */
    public static final int LANDSCAPE = 0;

    /**
     * Used for page orientation.
     */
    public static final int PORTRAIT = 1;

    /**
     * Used for page orientation.
     */
    public static final int REVERSE_LANDSCAPE = 2;

    /**
     * Use the class defaults for the setXXX methods.
     */
    public static final int GLOBAL = -1;
    private double leftMargin;
    private double rightMargin;
    private double topMargin;
    private double bottomMargin;
    private double headerSpacing;
    private double footerSpacing;
    private int orientation;
    private double scale;
    private Object headerLeft[];
    private Object headerCenter[];
    private Object headerRight[];
    private Object footerLeft[];
    private Object footerCenter[];
    private Object footerRight[];
    private int headerBorder[];
    private int footerBorder[];
    private Font headerFont[];
    private Font footerFont[];
    private long timestamp;
    private J2Pageable pageable;
    static PageLayout defaults;
    static Object lock;
    private static double defaultLeftMargin;
    private static double defaultRightMargin;
    private static double defaultTopMargin;
    private static double defaultBottomMargin;
    private static double paperWidth;
    private static double paperHeight;
    private static boolean enabled;
    static Date currentDate;
    static String keywords[];
    static Hashtable keywordIndex;
    static long checkValue;
    static long expectedValue;
    static boolean platformExcluded;
    static int pageOffset;
    private JLabel measureLabel;
    private PropertyChangeSupport changeSupport;
    private static String propertyNames[] = {
        fromScrambledChars(toScrambledChars("")), fromScrambledChars(toScrambledChars("")), fromScrambledChars(toScrambledChars("")),
        fromScrambledChars(toScrambledChars("")), fromScrambledChars(toScrambledChars("")), fromScrambledChars(toScrambledChars("")),
        fromScrambledChars(toScrambledChars("")), fromScrambledChars(toScrambledChars("")), fromScrambledChars(toScrambledChars("")),
        fromScrambledChars(toScrambledChars("")), fromScrambledChars(toScrambledChars("")), fromScrambledChars(toScrambledChars("")),
        fromScrambledChars(toScrambledChars("")), fromScrambledChars(toScrambledChars("")), fromScrambledChars(toScrambledChars("")),
        fromScrambledChars(toScrambledChars("")), fromScrambledChars(toScrambledChars("")), fromScrambledChars(toScrambledChars("")),
        fromScrambledChars(toScrambledChars("")), fromScrambledChars(toScrambledChars("")), fromScrambledChars(toScrambledChars("")),
        fromScrambledChars(toScrambledChars("")), fromScrambledChars(toScrambledChars("")), fromScrambledChars(toScrambledChars("")),
        fromScrambledChars(toScrambledChars("")), fromScrambledChars(toScrambledChars("")), fromScrambledChars(toScrambledChars("")),
        fromScrambledChars(toScrambledChars("")), fromScrambledChars(toScrambledChars(""))
    };

    static 
    {
        defaults = new PageLayout();
        lock = new Object();
        currentDate = null;
        defaults.bottomMargin = defaults.topMargin = defaults.rightMargin = defaults.leftMargin = 0.0D;
        defaults.footerSpacing = defaults.headerSpacing = 9D;
        defaults.scale = 1.0D;
        defaults.orientation = PORTRAIT;
        defaults.headerLeft[0] = defaults.headerLeft[1] = decryptString(fromScrambledChars(toScrambledChars("")));
        defaults.headerCenter[0] = defaults.headerCenter[1] = decryptString(fromScrambledChars(toScrambledChars("")));
        defaults.headerRight[0] = defaults.headerRight[1] = decryptString(fromScrambledChars(toScrambledChars("")));
        defaults.footerLeft[0] = defaults.footerLeft[1] = decryptString(fromScrambledChars(toScrambledChars("")));
        String footerPrefix = null;
        try
        {
            Locale locale = Locale.getDefault();
            String bundleName = fromScrambledChars(toScrambledChars(""));
            ResourceBundle resource = ResourceBundle.getBundle(decryptString(bundleName), locale);
            String str = fromScrambledChars(toScrambledChars(""));
            String text = resource.getString(decryptString(str));
            footerPrefix = text.substring(1, text.length() - 1);
        }
        catch (Exception ex) { }
        if(footerPrefix == null)
            footerPrefix = decryptString(fromScrambledChars(toScrambledChars("")));
        defaults.footerCenter[0] = defaults.footerCenter[1] = (new StringBuffer()).append(footerPrefix).append(decryptString(propertyNames[21])).toString();
        defaults.footerRight[0] = defaults.footerRight[1] = decryptString(fromScrambledChars(toScrambledChars("")));
        defaults.headerBorder[0] = defaults.headerBorder[1] = BOX;
        defaults.footerBorder[0] = defaults.footerBorder[1] = BOX;
        defaults.headerFont[0] = defaults.headerFont[1] = new Font(decryptString(propertyNames[28]), Font.PLAIN, 10);
        defaults.footerFont[0] = defaults.footerFont[1] = new Font(decryptString(propertyNames[28]), Font.PLAIN, 10);
        String lookup = System.getProperties().getProperty(decryptString(fromScrambledChars(toScrambledChars(""))), "");
        String os = System.getProperties().getProperty(decryptString(fromScrambledChars(toScrambledChars(""))), "");
        boolean platform = os.startsWith(decryptString(fromScrambledChars(toScrambledChars("")))) || os.equals(decryptString(fromScrambledChars(toScrambledChars(""))));
        if(lookup.startsWith(decryptString(fromScrambledChars(toScrambledChars("")))) && platform)
        {
            enabled = true;
            if(J2Printer.flag != 0)
                enabled = false;
        } else
        {
            enabled = false;
        }
        defaultLeftMargin = 18D;
        defaultRightMargin = 18D;
        defaultTopMargin = 18D;
        defaultBottomMargin = 15.12D;
        keywords = (new String[] {
            "", "", "", "", "", "", "", "", "", "", 
            "", "", "", "", "", ""
        });
        keywordIndex = new Hashtable();
        checkValue = 1L;
        expectedValue = 4394407462734848467L;
        platformExcluded = System.getProperties().getProperty(decryptString(fromScrambledChars(toScrambledChars(""))), "").startsWith(decryptString(fromScrambledChars(toScrambledChars(""))))
            || System.getProperties().getProperty(decryptString(fromScrambledChars(toScrambledChars(""))), "").startsWith(decryptString(fromScrambledChars(toScrambledChars(""))));
        pageOffset = 1;
    }

    PageLayout()
    {
        int f = J2Printer.flag;
        leftMargin = rightMargin = topMargin = bottomMargin = headerSpacing = footerSpacing = -1D;
        orientation = -1;
        scale = -1D;
        headerLeft = new Object[] {
            null, null
        };
        headerCenter = new Object[] {
            null, null
        };
        headerRight = new Object[] {
            null, null
        };
        footerLeft = new Object[] {
            null, null
        };
        footerCenter = new Object[] {
            null, null
        };
        footerRight = new Object[] {
            null, null
        };
        headerBorder = new int[] {
            -1, -1
        };
        footerBorder = new int[] {
            -1, -1
        };
        headerFont = new Font[] {
            null, null
        };
        footerFont = new Font[] {
            null, null
        };
        measureLabel = new JLabel();
        changeSupport = new PropertyChangeSupport(this);
        if(f != 0)
            J2Pageable.toggleFlag = !J2Pageable.toggleFlag;
    }

    PageLayout(J2Pageable p, long code)
    {
        this();
        pageable = p;
        verifyChecksum(code);
    }

    static void initKeywords(String name)
    {
        int f = J2Printer.flag;
        int i = 0;
        // the bound is skipped on the first pass when the flag is set
        boolean checkBound = f == 0;
        while(true)
        {
            if(checkBound && i >= 16)
            {
                setCheckValue(parseKey(name));
                if(f == 0)
                    return;
            } else
            {
                keywordIndex.put(keywords[i], new Integer(i));
            }
            i++;
            checkBound = true;
        }
    }

    private static long parseKey(String k)
    {
        if(k == null)
            return 1L;
        int p;
        for(k = k.toUpperCase().replace('-', ' ').replace(',', ' '); (p = k.indexOf(" ")) >= 0;)
            k = (new StringBuffer()).append(k.substring(0, p)).append(k.substring(p + 1)).toString();

        long key = 1L;
        int pos = 0;
        boolean checkLength = J2Printer.flag == 0;
        while(true)
        {
            if(checkLength && k.length() < pos + 12)
                return key;
            int value = decodeDigits(k, pos, pos + 6);
            int mult = decodeDigits(k, pos + 6, pos + 9);
            int mod = decodeDigits(k, pos + 9, pos + 12);
            if(mult * mod == value)
            {
                int sub = mult / 256;
                sub *= 256;
                int t = mult % 16;
                t *= 16;
                sub += t;
                t = mod / 16;
                t %= 16;
                sub += t;
                key *= sub;
            }
            pos += 12;
            checkLength = true;
        }
    }

    private static int decodeDigits(String k, int start, int end)
    {
        int value = 0;
        boolean checkEnd = J2Printer.flag == 0;
        while(true)
        {
            if(checkEnd && start >= end)
                return value;
            Object digit = keywordIndex.get(k.substring(start, start + 1));
            if(digit == null)
                return 0;
            value *= 16;
            value += ((Integer) digit).intValue();
            start++;
            checkEnd = true;
        }
    }

    static boolean isValid()
    {
        long v = getCheckValue();
        return 4394407462734848467L % v == 0L && v > 1L;
    }

    private static void verifyChecksum(long k)
    {
        if(k == -2943723732452240L)
            return;
        if(k != 4394407462734848467L)
            setExpectedValue(4394407462734848467L);
    }

    static boolean isLicensed()
    {
        return isValid() && getExpectedValue() == getMagicValue();
    }

    static long getMagicValue()
    {
        return 4394407462734848467L;
    }

    static long computeCode(long value1, long value2)
    {
        return (4394407462734848467L / value2) * ((value1 / 1087L) * (1087L / value1) + (value1 / (4394407462734848467L / value2)) * ((4394407462734848467L / value2) / value1)) * value2;
    }

    static long getCheckValue()
    {
        return checkValue;
    }

    static void setCheckValue(long k)
    {
        checkValue = k;
    }

    static long getExpectedValue()
    {
        return expectedValue;
    }

    static void setExpectedValue(long b)
    {
        expectedValue = b;
    }

    void applyPageFormat(PageFormat pf)
    {
        leftMargin = pf.getImageableX();
        topMargin = pf.getImageableY();
        rightMargin = (pf.getWidth() - pf.getImageableWidth()) - leftMargin;
        bottomMargin = (pf.getHeight() - pf.getImageableHeight()) - topMargin;
        setOrientation(pf.getOrientation());
        Paper paper = pf.getPaper();
        setPaperSize(paper.getWidth(), paper.getHeight());
    }

    synchronized static void setPaperSize(double w, double h)
    {
        paperWidth = w;
        paperHeight = h;
    }

    static double getPaperWidth()
    {
        return paperWidth;
    }

    static double getPaperHeight()
    {
        return paperHeight;
    }

    PageFormat createPageFormat()
    {
        PageFormat pf = new PageFormat();
        Paper paper = new Paper();
        int orient = resolveOrientation();
        double pageLeft = getLeftMarginOrDefault();
        double pageRight = getRightMarginOrDefault();
        double pageTop = getTopMarginOrDefault();
        double pageBottom = getBottomMarginOrDefault();
        double left = pageLeft;
        double right = pageRight;
        double top = pageTop;
        double bottom = pageBottom;
        if(orient == LANDSCAPE)
        {
            left = pageTop;
            right = pageBottom;
            top = pageRight;
            bottom = pageLeft;
        }
        if(orient == REVERSE_LANDSCAPE)
        {
            left = pageBottom;
            right = pageTop;
            top = pageLeft;
            bottom = pageRight;
        }
        left = Math.max(defaultLeftMargin, left);
        right = Math.max(defaultRightMargin, right);
        top = Math.max(defaultTopMargin, top);
        bottom = Math.max(defaultBottomMargin, bottom);
        paper.setImageableArea(left, top, (getPaperWidth() - left) - right, (getPaperHeight() - top) - bottom);
        paper.setSize(getPaperWidth(), getPaperHeight());
        pf.setPaper(paper);
        pf.setOrientation(orient);
        return pf;
    }

    double getLeftX()
    {
        return computeHeaderLeft();
    }

    double getBodyTop(int type)
    {
        double val = computeHeaderTop();
        if(measureHeaderHeight(type) > 0)
            val += measureHeaderHeight(type) + getHeaderSpacingOrDefault() + 1.0D;
        return val;
    }

    double getContentWidth()
    {
        return computeContentWidth();
    }

    double getBodyHeight(int type)
    {
        double val = getBodyBottom(type);
        val -= getBodyTop(type);
        if(val < 0.0D)
        {
            System.err.println((new StringBuffer()).append(decryptString(propertyNames[9])).append(getBodyTop(type)).append(decryptString(propertyNames[10])).append(getBodyBottom(type)).toString());
            System.err.println(decryptString(propertyNames[11]));
            return 0.0D;
        } else
        {
            return val;
        }
    }

    private double getBodyBottom(int type)
    {
        double val = computeContentBottom();
        if(measureFooterHeight(type) > 0)
            val -= measureFooterHeight(type) + getFooterSpacingOrDefault();
        return val;
    }

    private double computeContentBottom()
    {
        int orient = resolveOrientation();
        double h = getPageHeightFor(orient);
        double b = getPrinterBottomMargin(orient);
        h -= Math.max(b, getBottomMarginOrDefault());
        return h - 1.0D;
    }

    private double computeHeaderLeft()
    {
        int f = J2Printer.flag;
        int orient = resolveOrientation();
        double left = getPrinterLeftMargin(orient);
        left = Math.max(left, getLeftMarginOrDefault());
        if(isEnabled())
        {
            if(orient == PORTRAIT)
            {
                left -= defaultLeftMargin;
                if(f == 0)
                    return left + 1.0D;
            }
            if(orient == LANDSCAPE)
            {
                left += defaultTopMargin;
                if(f != 0)
                    left -= defaultTopMargin;
            } else
            {
                left -= defaultTopMargin;
            }
        }
        return left + 1.0D;
    }

    private double computeHeaderTop()
    {
        int f = J2Printer.flag;
        int orient = resolveOrientation();
        double top = getPrinterTopMargin(orient);
        top = Math.max(top, getTopMarginOrDefault());
        if(isEnabled())
        {
            if(orient == PORTRAIT)
            {
                top -= defaultTopMargin;
                if(f == 0)
                    return top + 2D;
            }
            if(orient == LANDSCAPE)
            {
                top -= defaultLeftMargin;
                if(f != 0)
                    top += defaultRightMargin;
            } else
            {
                top += defaultRightMargin;
            }
        }
        return top + 2.0D;
    }

    private double computeContentWidth()
    {
        int orient = resolveOrientation();
        double w = getPageWidthFor(orient);
        double s = getPrinterLeftMargin(orient);
        w -= Math.max(s, getLeftMarginOrDefault());
        s = getPrinterRightMargin(orient);
        w -= Math.max(s, getRightMarginOrDefault());
        return w - 1.0D;
    }

    private double computeContentHeight()
    {
        double h = computeContentBottom();
        h -= computeHeaderTop();
        return h;
    }

    int getOrientationValue()
    {
        return resolveOrientation();
    }

    double getPrintScale()
    {
        return getEffectiveScale();
    }

    synchronized static void applyPrinterJob(PrinterJob pj)
    {
        defaultLeftMargin = 18D;
        defaultRightMargin = 18D;
        defaultTopMargin = 18D;
        defaultBottomMargin = 15.12D;
        if(pj == null)
            return;
        if(platformExcluded)
            return;
        PageFormat defPf = new PageFormat();
        Paper paper = new Paper();
        double width = getPaperWidth();
        double height = getPaperHeight();
        paper.setImageableArea(0.0D, 0.0D, width, height);
        paper.setSize(width, height);
        defPf.setPaper(paper);
        defPf.setOrientation(PORTRAIT);
        PageFormat validated = pj.validatePage(defPf);
        defaultLeftMargin = validated.getImageableX();
        defaultTopMargin = validated.getImageableY();
        defaultRightMargin = (validated.getWidth() - validated.getImageableWidth()) - defaultLeftMargin;
        defaultBottomMargin = (validated.getHeight() - validated.getImageableHeight()) - defaultTopMargin;
        paperHeight = validated.getHeight();
        paperWidth = validated.getWidth();
    }

    static void setPageOffset(int offset)
    {
        pageOffset = offset;
    }

    static int getPageOffset()
    {
        return pageOffset;
    }

    void paint(int type, Graphics g, int logicalPage)
    {
        if(g == null)
            return;
        g.translate((int)computeHeaderLeft(), (int)computeHeaderTop());
        g.setColor(Color.black);
        int pageNum = (logicalPage + getPageOffset()) - 1;
        paintHeader(type, g, pageNum);
        paintFooter(type, g, pageNum);
        g.translate(-(int)computeHeaderLeft(), -(int)computeHeaderTop());
    }

    private void drawText(Graphics g, String s, int x, int y)
    {
        g.drawString(s, x, y);
    }

    private void drawRule(Graphics g, int x1, int y1, int x2, int y2)
    {
        g.drawLine(x1, y1, x2, y2);
    }

    private boolean isText(Object comp)
    {
        return comp instanceof String;
    }

    private boolean isLabel(Object comp)
    {
        return comp instanceof JLabel;
    }

    private boolean isTextComponent(Object comp)
    {
        return comp instanceof JTextComponent;
    }

    private String asText(Object comp)
    {
        return (String)comp;
    }

    private JLabel asLabel(Object comp)
    {
        return (JLabel)comp;
    }

    private JTextComponent asTextComponent(Object comp)
    {
        return (JTextComponent)comp;
    }

    private void paintHeader(int type, Graphics g, int logicalPage)
    {
        int w = (int)computeContentWidth();
        Font font = getPageableHeaderFont(type);
        FontMetrics fm = g.getFontMetrics(font);
        g.setFont(font);
        int ascent = fm.getAscent();
        int totalHeight = ascent + fm.getDescent();
        int baseLine = ascent - 1;
        int inc = 2;
        int barHeight = 0;
        if(isText(getPageableHeaderLeft(type)))
        {
            String s = expandTokens(asText(getPageableHeaderLeft(type)), logicalPage);
            if(s.length() > 0)
            {
                barHeight = Math.max(barHeight, totalHeight);
                g.setFont(font);
                g.drawString(s, inc, baseLine);
            }
        }
        if(isLabel(getPageableHeaderLeft(type)))
        {
            JLabel comp = asLabel(getPageableHeaderLeft(type));
            String save = comp.getText();
            comp.setText(expandTokens(save, logicalPage));
            Dimension barSize = comp.getPreferredSize();
            comp.setSize(barSize);
            barHeight = Math.max(barHeight, barSize.height);
            g.translate(inc, inc);
            comp.print(g);
            g.translate(-inc, -inc);
            comp.setText(save);
        }
        if(isTextComponent(getPageableHeaderLeft(type)))
        {
            JTextComponent comp = asTextComponent(getPageableHeaderLeft(type));
            String save = comp.getText();
            comp.setText(expandTokens(save, logicalPage));
            Dimension barSize = comp.getPreferredSize();
            comp.setSize(barSize);
            barHeight = Math.max(barHeight, barSize.height);
            g.translate(inc, inc);
            comp.print(g);
            g.translate(-inc, -inc);
            comp.setText(save);
        }
        if(isText(getPageableHeaderCenter(type)))
        {
            String s = expandTokens(asText(getPageableHeaderCenter(type)), logicalPage);
            if(s.length() > 0)
            {
                barHeight = Math.max(barHeight, totalHeight);
                g.setFont(font);
                g.drawString(s, (w - fm.stringWidth(s)) / 2, baseLine);
            }
        }
        if(isLabel(getPageableHeaderCenter(type)))
        {
            JLabel comp = asLabel(getPageableHeaderCenter(type));
            String save = comp.getText();
            comp.setText(expandTokens(save, logicalPage));
            Dimension barSize = comp.getPreferredSize();
            comp.setSize(barSize);
            barHeight = Math.max(barHeight, barSize.height);
            int x = (w - barSize.width) / 2;
            g.translate(x, inc);
            comp.print(g);
            g.translate(-x, -inc);
            comp.setText(save);
        }
        if(isTextComponent(getPageableHeaderCenter(type)))
        {
            JTextComponent comp = asTextComponent(getPageableHeaderCenter(type));
            String save = comp.getText();
            comp.setText(expandTokens(save, logicalPage));
            Dimension barSize = comp.getPreferredSize();
            comp.setSize(barSize);
            barHeight = Math.max(barHeight, barSize.height);
            int x = (w - barSize.width) / 2;
            g.translate(x, inc);
            comp.print(g);
            g.translate(-x, -inc);
            comp.setText(save);
        }
        if(isText(getPageableHeaderRight(type)))
        {
            String s = expandTokens(asText(getPageableHeaderRight(type)), logicalPage);
            if(s.length() > 0)
            {
                barHeight = Math.max(barHeight, totalHeight);
                g.setFont(font);
                g.drawString(s, (w - fm.stringWidth(s)) - inc, baseLine);
            }
        }
        if(isLabel(getPageableHeaderRight(type)))
        {
            JLabel comp = asLabel(getPageableHeaderRight(type));
            String save = comp.getText();
            comp.setText(expandTokens(save, logicalPage));
            Dimension barSize = comp.getPreferredSize();
            comp.setSize(barSize);
            barHeight = Math.max(barHeight, barSize.height);
            int x = (w - barSize.width) - inc;
            g.translate(x, inc);
            comp.print(g);
            g.translate(-x, -inc);
            comp.setText(save);
        }
        if(isTextComponent(getPageableHeaderRight(type)))
        {
            JTextComponent comp = asTextComponent(getPageableHeaderRight(type));
            String save = comp.getText();
            comp.setText(expandTokens(save, logicalPage));
            Dimension barSize = comp.getPreferredSize();
            comp.setSize(barSize);
            barHeight = Math.max(barHeight, barSize.height);
            int x = (w - barSize.width) - inc;
            g.translate(x, inc);
            comp.print(g);
            g.translate(-x, -inc);
            comp.setText(save);
        }
        g.setColor(Color.black);
        if(barHeight > 0)
        {
            int x = 0;
            int width = w;
            int top = 0;
            int bottom = barHeight;
            int border = getResolvedHeaderBorder(type);
            if(border == LINE || border == BOX)
                g.drawLine(x, bottom, width, bottom);
            if(border == BOX)
            {
                g.drawLine(x, top, width, top);
                g.drawLine(x, bottom, x, top);
                g.drawLine(width, bottom, width, top);
            }
        }
    }

    private void paintFooter(int type, Graphics g, int logicalPage)
    {
        int w = (int)computeContentWidth();
        int h = (int)computeContentHeight();
        Font font = getResolvedFooterFont(type);
        FontMetrics fm = g.getFontMetrics(font);
        g.setFont(font);
        int ascent = fm.getAscent();
        int descent = fm.getDescent();
        int totalHeight = ascent + descent;
        int baseLine = h - descent - 1;
        int inc = 2;
        int barHeight = 0;
        if(isText(getResolvedFooterLeft(type)))
        {
            String s = expandTokens(asText(getResolvedFooterLeft(type)), logicalPage);
            if(s.length() > 0)
            {
                barHeight = Math.max(barHeight, totalHeight);
                g.setFont(font);
                g.drawString(s, inc, baseLine);
            }
        }
        if(isLabel(getResolvedFooterLeft(type)))
        {
            JLabel comp = asLabel(getResolvedFooterLeft(type));
            String save = comp.getText();
            comp.setText(expandTokens(save, logicalPage));
            Dimension barSize = comp.getPreferredSize();
            comp.setSize(barSize);
            barHeight = Math.max(barHeight, barSize.height);
            int y = (h - barSize.height) - 1;
            g.translate(inc, y);
            comp.print(g);
            g.translate(-inc, -y);
            comp.setText(save);
        }
        if(isTextComponent(getResolvedFooterLeft(type)))
        {
            JTextComponent comp = asTextComponent(getResolvedFooterLeft(type));
            String save = comp.getText();
            comp.setText(expandTokens(save, logicalPage));
            Dimension barSize = comp.getPreferredSize();
            comp.setSize(barSize);
            barHeight = Math.max(barHeight, barSize.height);
            int y = (h - barSize.height) - 1;
            g.translate(inc, y);
            comp.print(g);
            g.translate(-inc, -y);
            comp.setText(save);
        }
        if(isText(getResolvedFooterCenter(type)))
        {
            String s = expandTokens(asText(getResolvedFooterCenter(type)), logicalPage);
            if(s.length() > 0)
            {
                barHeight = Math.max(barHeight, totalHeight);
                g.setFont(font);
                g.drawString(s, (w - fm.stringWidth(s)) / 2, baseLine);
            }
        }
        if(isLabel(getResolvedFooterCenter(type)))
        {
            JLabel comp = asLabel(getResolvedFooterCenter(type));
            String save = comp.getText();
            comp.setText(expandTokens(save, logicalPage));
            Dimension barSize = comp.getPreferredSize();
            comp.setSize(barSize);
            barHeight = Math.max(barHeight, barSize.height);
            int y = (h - barSize.height) - 1;
            int x = (w - barSize.width) / 2;
            g.translate(x, y);
            comp.print(g);
            g.translate(-x, -y);
            comp.setText(save);
        }
        if(isTextComponent(getResolvedFooterCenter(type)))
        {
            JTextComponent comp = asTextComponent(getResolvedFooterCenter(type));
            String save = comp.getText();
            comp.setText(expandTokens(save, logicalPage));
            Dimension barSize = comp.getPreferredSize();
            comp.setSize(barSize);
            barHeight = Math.max(barHeight, barSize.height);
            int y = (h - barSize.height) - 1;
            int x = (w - barSize.width) / 2;
            g.translate(x, y);
            comp.print(g);
            g.translate(-x, -y);
            comp.setText(save);
        }
        if(isText(getResolvedFooterRight(type)))
        {
            String s = expandTokens(asText(getResolvedFooterRight(type)), logicalPage);
            if(s.length() > 0)
            {
                barHeight = Math.max(barHeight, totalHeight);
                g.setFont(font);
                g.drawString(s, (w - fm.stringWidth(s)) - inc, baseLine);
            }
        }
        if(isLabel(getResolvedFooterRight(type)))
        {
            JLabel comp = asLabel(getResolvedFooterRight(type));
            String save = comp.getText();
            comp.setText(expandTokens(save, logicalPage));
            Dimension barSize = comp.getPreferredSize();
            comp.setSize(barSize);
            barHeight = Math.max(barHeight, barSize.height);
            int y = (h - barSize.height) - 1;
            int x = (w - barSize.width) - inc;
            g.translate(x, y);
            comp.print(g);
            g.translate(-x, -y);
            comp.setText(save);
        }
        if(isTextComponent(getResolvedFooterRight(type)))
        {
            JTextComponent comp = asTextComponent(getResolvedFooterRight(type));
            String save = comp.getText();
            comp.setText(expandTokens(save, logicalPage));
            Dimension barSize = comp.getPreferredSize();
            comp.setSize(barSize);
            barHeight = Math.max(barHeight, barSize.height);
            int y = (h - barSize.height) - 1;
            int x = (w - barSize.width) - inc;
            g.translate(x, y);
            comp.print(g);
            g.translate(-x, -y);
            comp.setText(save);
        }
        g.setColor(Color.black);
        if(barHeight > 0)
        {
            int x = 0;
            int width = w;
            int top = h - barHeight;
            int bottom = h;
            int border = getResolvedFooterBorder(type);
            if(border == LINE || border == BOX)
                drawRule(g, x, top, width, top);
            if(border == BOX)
            {
                g.drawLine(x, bottom, width, bottom);
                g.drawLine(x, bottom, x, top);
                g.drawLine(width, bottom, width, top);
            }
        }
    }

    private String expandTokens(String src, int logicalPage)
    {
        if(src == null)
            return src;
        String s = src;
        while(true)
        {
            int i = s.indexOf(decryptString(propertyNames[21]), 0);
            if(i == -1 || decryptString(propertyNames[21]).length() == 0)
                break;
            String prefix = s.substring(0, i);
            String suffix = s.substring(i + 3, s.length());
            s = (new StringBuffer()).append(prefix).append(logicalPage).append(suffix).toString();
        }

        while(true)
        {
            int start = s.indexOf(decryptString(propertyNames[22]), 0);
            int end;
            boolean notFound = start == -1 || decryptString(propertyNames[22]).length() == 0;
            while(true)
            {
                if(notFound)
                {
                    if(J2Printer.flag == 0)
                        return s;
                    notFound = false;
                    continue;
                }
                if((end = s.indexOf(decryptString(propertyNames[22]), start + 3)) != -1)
                    break;
                notFound = true;
            }
            DateFormat sdf = new SimpleDateFormat(s.substring(start + 3, end));
            if(currentDate == null)
                currentDate = new Date();
            String date = sdf.format(currentDate);
            String before = start > 0 ? s.substring(0, start) : "";
            String after = end + 3 < s.length() ? s.substring(end + 3, s.length()) : "";
            s = (new StringBuffer()).append(before).append(date).append(after).toString();
        }
    }

    private int measureHeaderHeight(int type)
    {
        FontMetrics fm = measureLabel.getFontMetrics(getPageableHeaderFont(type));
        int h = fm.getAscent() + fm.getDescent();
        int barHeight = 0;
        if(isText(getPageableHeaderLeft(type)) && asText(getPageableHeaderLeft(type)).length() > 0)
            barHeight = Math.max(barHeight, h);
        if(isLabel(getPageableHeaderLeft(type)))
            barHeight = Math.max(barHeight, asLabel(getPageableHeaderLeft(type)).getPreferredSize().height);
        if(isTextComponent(getPageableHeaderLeft(type)))
            barHeight = Math.max(barHeight, asTextComponent(getPageableHeaderLeft(type)).getPreferredSize().height);
        if(isText(getPageableHeaderCenter(type)) && asText(getPageableHeaderCenter(type)).length() > 0)
            barHeight = Math.max(barHeight, h);
        if(isLabel(getPageableHeaderCenter(type)))
            barHeight = Math.max(barHeight, asLabel(getPageableHeaderCenter(type)).getPreferredSize().height);
        if(isTextComponent(getPageableHeaderCenter(type)))
            barHeight = Math.max(barHeight, asTextComponent(getPageableHeaderCenter(type)).getPreferredSize().height);
        if(isText(getPageableHeaderRight(type)) && asText(getPageableHeaderRight(type)).length() > 0)
            barHeight = Math.max(barHeight, h);
        if(isLabel(getPageableHeaderRight(type)))
            barHeight = Math.max(barHeight, asLabel(getPageableHeaderRight(type)).getPreferredSize().height);
        if(isTextComponent(getPageableHeaderRight(type)))
            barHeight = Math.max(barHeight, asTextComponent(getPageableHeaderRight(type)).getPreferredSize().height);
        return barHeight;
    }

    private int measureFooterHeight(int type)
    {
        FontMetrics fm = measureLabel.getFontMetrics(getResolvedFooterFont(type));
        int h = fm.getAscent() + fm.getDescent();
        int barHeight = 0;
        if(isText(getResolvedFooterLeft(type)) && asText(getResolvedFooterLeft(type)).length() > 0)
            barHeight = Math.max(barHeight, h);
        if(isLabel(getResolvedFooterLeft(type)))
            barHeight = Math.max(barHeight, asLabel(getResolvedFooterLeft(type)).getPreferredSize().height);
        if(isTextComponent(getResolvedFooterLeft(type)))
            barHeight = Math.max(barHeight, asTextComponent(getResolvedFooterLeft(type)).getPreferredSize().height);
        if(isText(getResolvedFooterCenter(type)) && asText(getResolvedFooterCenter(type)).length() > 0)
            barHeight = Math.max(barHeight, h);
        if(isLabel(getResolvedFooterCenter(type)))
            barHeight = Math.max(barHeight, asLabel(getResolvedFooterCenter(type)).getPreferredSize().height);
        if(isTextComponent(getResolvedFooterCenter(type)))
            barHeight = Math.max(barHeight, asTextComponent(getResolvedFooterCenter(type)).getPreferredSize().height);
        if(isText(getResolvedFooterRight(type)) && asText(getResolvedFooterRight(type)).length() > 0)
            barHeight = Math.max(barHeight, h);
        if(isLabel(getResolvedFooterRight(type)))
            barHeight = Math.max(barHeight, asLabel(getResolvedFooterRight(type)).getPreferredSize().height);
        if(isTextComponent(getResolvedFooterRight(type)))
            barHeight = Math.max(barHeight, asTextComponent(getResolvedFooterRight(type)).getPreferredSize().height);
        return barHeight;
    }

    static void resetDate()
    {
        currentDate = null;
    }

    private double getLeftMarginOrDefault()
    {
        return leftMargin >= 0.0D ? leftMargin : defaults.leftMargin;
    }

    private double getRightMarginOrDefault()
    {
        return rightMargin >= 0.0D ? rightMargin : defaults.rightMargin;
    }

    private double getTopMarginOrDefault()
    {
        return topMargin >= 0.0D ? topMargin : defaults.topMargin;
    }

    private double getBottomMarginOrDefault()
    {
        return bottomMargin >= 0.0D ? bottomMargin : defaults.bottomMargin;
    }

    private double getHeaderSpacingOrDefault()
    {
        return headerSpacing >= 0.0D ? headerSpacing : defaults.headerSpacing;
    }

    private double getFooterSpacingOrDefault()
    {
        return footerSpacing >= 0.0D ? footerSpacing : defaults.footerSpacing;
    }

    private int resolveOrientation()
    {
        return orientation >= 0 ? orientation : defaults.orientation;
    }

    private double getEffectiveScale()
    {
        return scale >= 0.0D ? scale : defaults.scale;
    }

    private Object getPageableHeaderLeft(int type)
    {
        return pageable != null ? pageable.getResolvedHeaderLeft(type) : headerLeft[type];
    }

    private Object getPageableHeaderCenter(int type)
    {
        return pageable != null ? pageable.getResolvedHeaderCenter(type) : headerCenter[type];
    }

    private Object getPageableHeaderRight(int type)
    {
        return pageable != null ? pageable.getResolvedHeaderRight(type) : headerRight[type];
    }

    private Font getPageableHeaderFont(int type)
    {
        return pageable != null ? pageable.getResolvedHeaderFont(type) : headerFont[type];
    }

    private int getResolvedHeaderBorder(int type)
    {
        return headerBorder[type] >= 0 ? headerBorder[type] : defaults.headerBorder[type];
    }

    private Object getResolvedFooterLeft(int type)
    {
        return footerLeft[type] != null ? footerLeft[type] : defaults.footerLeft[type];
    }

    private Object getResolvedFooterCenter(int type)
    {
        return footerCenter[type] != null ? footerCenter[type] : defaults.footerCenter[type];
    }

    private Object getResolvedFooterRight(int type)
    {
        return footerRight[type] != null ? footerRight[type] : defaults.footerRight[type];
    }

    private int getResolvedFooterBorder(int type)
    {
        return footerBorder[type] >= 0 ? footerBorder[type] : defaults.footerBorder[type];
    }

    private Font getResolvedFooterFont(int type)
    {
        return footerFont[type] != null ? footerFont[type] : defaults.footerFont[type];
    }

    private double getPrinterLeftMargin(int orientationIndex)
    {
        if(orientationIndex == PORTRAIT)
            return defaultLeftMargin;
        if(orientationIndex == LANDSCAPE)
            return defaultBottomMargin;
        else
            return defaultTopMargin;
    }

    private double getPrinterRightMargin(int orientationIndex)
    {
        if(orientationIndex == PORTRAIT)
            return defaultRightMargin;
        if(orientationIndex == LANDSCAPE)
            return defaultTopMargin;
        else
            return defaultBottomMargin;
    }

    private double getPrinterTopMargin(int orientationIndex)
    {
        if(orientationIndex == PORTRAIT)
            return defaultTopMargin;
        if(orientationIndex == LANDSCAPE)
            return defaultLeftMargin;
        else
            return defaultRightMargin;
    }

    private double getPrinterBottomMargin(int orientationIndex)
    {
        if(orientationIndex == PORTRAIT)
            return defaultBottomMargin;
        if(orientationIndex == LANDSCAPE)
            return defaultRightMargin;
        else
            return defaultLeftMargin;
    }

    private double getPageWidthFor(int orientationIndex)
    {
        if(orientationIndex == PORTRAIT)
            return paperWidth;
        else
            return paperHeight;
    }

    private double getPageHeightFor(int orientationIndex)
    {
        if(orientationIndex == PORTRAIT)
            return paperHeight;
        else
            return paperWidth;
    }

    void setEnabled(boolean b)
    {
        enabled = b;
        notifyChanged(decryptString(propertyNames[14]));
    }

    synchronized boolean isEnabled()
    {
        return enabled;
    }

    void setDefaultBottomMargin(double bottomMargin)
    {
        defaultBottomMargin = POINTS_PER_INCH * bottomMargin;
        notifyChanged(decryptString(propertyNames[20]));
    }

    synchronized double getDefaultBottomMargin()
    {
        return defaultBottomMargin / POINTS_PER_INCH;
    }

    void setDefaultRightMargin(double rightMargin)
    {
        defaultRightMargin = POINTS_PER_INCH * rightMargin;
        notifyChanged(decryptString(propertyNames[1]));
    }

    synchronized double getDefaultRightMargin()
    {
        return defaultRightMargin / POINTS_PER_INCH;
    }

    void setDefaultTopMargin(double topMargin)
    {
        defaultTopMargin = POINTS_PER_INCH * topMargin;
        notifyChanged(decryptString(propertyNames[16]));
    }

    synchronized double getDefaultTopMargin()
    {
        return defaultTopMargin / POINTS_PER_INCH;
    }

    void setDefaultLeftMargin(double leftMargin)
    {
        defaultLeftMargin = POINTS_PER_INCH * leftMargin;
        notifyChanged(decryptString(propertyNames[24]));
    }

    synchronized double getDefaultLeftMargin()
    {
        return defaultLeftMargin / POINTS_PER_INCH;
    }

    void setHeaderFont(Font font)
    {
        setHeaderFont(FIRST, font);
        setHeaderFont(REST, font);
    }

    synchronized Font getHeaderFont()
    {
        return getHeaderFont(FIRST);
    }

    void setHeaderFont(int type, Font font)
    {
        headerFont[type] = font;
        notifyChanged(decryptString(propertyNames[2]));
    }

    synchronized Font getHeaderFont(int type)
    {
        return headerFont[type];
    }

    void setFooterFont(Font font)
    {
        setFooterFont(FIRST, font);
        setFooterFont(REST, font);
    }

    synchronized Font getFooterFont()
    {
        return getFooterFont(FIRST);
    }

    void setFooterFont(int type, Font font)
    {
        footerFont[type] = font;
        notifyChanged(decryptString(propertyNames[0]));
    }

    synchronized Font getFooterFont(int type)
    {
        return footerFont[type];
    }

    void setFooterLeft(Object comp)
    {
        setFooterLeft(FIRST, comp);
        setFooterLeft(REST, comp);
    }

    synchronized Object getFooterLeft()
    {
        return getFooterLeft(FIRST);
    }

    void setFooterLeft(int type, Object comp)
    {
        footerLeft[type] = comp;
        notifyChanged(decryptString(propertyNames[27]));
    }

    synchronized Object getFooterLeft(int type)
    {
        return footerLeft[type];
    }

    void setFooterCenter(Object comp)
    {
        setFooterCenter(FIRST, comp);
        setFooterCenter(REST, comp);
    }

    synchronized Object getFooterCenter()
    {
        return getFooterCenter(FIRST);
    }

    void setFooterCenter(int type, Object comp)
    {
        footerCenter[type] = comp;
        notifyChanged(decryptString(propertyNames[13]));
    }

    synchronized Object getFooterCenter(int type)
    {
        return footerCenter[type];
    }

    void setFooterRight(Object comp)
    {
        setFooterRight(FIRST, comp);
        setFooterRight(REST, comp);
    }

    synchronized Object getFooterRight()
    {
        return getFooterRight(FIRST);
    }

    void setFooterRight(int type, Object comp)
    {
        footerRight[type] = comp;
        notifyChanged(decryptString(propertyNames[8]));
    }

    synchronized Object getFooterRight(int type)
    {
        return footerRight[type];
    }

    void setHeaderLeft(Object comp)
    {
        setHeaderLeft(FIRST, comp);
        setHeaderLeft(REST, comp);
    }

    synchronized Object getHeaderLeft()
    {
        return getHeaderLeft(FIRST);
    }

    void setHeaderLeft(int type, Object comp)
    {
        headerLeft[type] = comp;
        notifyChanged(decryptString(propertyNames[26]));
    }

    synchronized Object getHeaderLeft(int type)
    {
        return headerLeft[type];
    }

    void setHeaderCenter(Object comp)
    {
        setHeaderCenter(FIRST, comp);
        setHeaderCenter(REST, comp);
    }

    synchronized Object getHeaderCenter()
    {
        return getHeaderCenter(FIRST);
    }

    void setHeaderCenter(int type, Object comp)
    {
        headerCenter[type] = comp;
        notifyChanged(decryptString(propertyNames[12]));
    }

    synchronized Object getHeaderCenter(int type)
    {
        return headerCenter[type];
    }

    void setHeaderRight(Object comp)
    {
        setHeaderRight(FIRST, comp);
        setHeaderRight(REST, comp);
    }

    synchronized Object getHeaderRight()
    {
        return getHeaderRight(FIRST);
    }

    void setHeaderRight(int type, Object comp)
    {
        headerRight[type] = comp;
        notifyChanged(decryptString(propertyNames[7]));
    }

    synchronized Object getHeaderRight(int type)
    {
        return headerRight[type];
    }

    void setHeaderBorder(int border)
    {
        setHeaderBorder(FIRST, border);
        setHeaderBorder(REST, border);
    }

    synchronized int getHeaderBorder()
    {
        return getHeaderBorder(FIRST);
    }

    void setHeaderBorder(int type, int border)
    {
        headerBorder[type] = border != GLOBAL ? border : BOX;
        notifyChanged(decryptString(propertyNames[19]));
    }

    synchronized int getHeaderBorder(int type)
    {
        return headerBorder[type];
    }

    void setFooterBorder(int border)
    {
        setFooterBorder(FIRST, border);
        setFooterBorder(REST, border);
    }

    synchronized int getFooterBorder()
    {
        return getFooterBorder(FIRST);
    }

    void setFooterBorder(int type, int border)
    {
        footerBorder[type] = border != GLOBAL ? border : BOX;
        notifyChanged(decryptString(propertyNames[6]));
    }

    synchronized int getFooterBorder(int type)
    {
        return footerBorder[type];
    }

    void setLeftMargin(double leftMargin)
    {
        this.leftMargin = POINTS_PER_INCH * leftMargin;
        notifyChanged(decryptString(propertyNames[23]));
    }

    synchronized double getLeftMargin()
    {
        return leftMargin / POINTS_PER_INCH;
    }

    void setRightMargin(double rightMargin)
    {
        this.rightMargin = POINTS_PER_INCH * rightMargin;
        notifyChanged(decryptString(propertyNames[17]));
    }

    synchronized double getRightMargin()
    {
        return rightMargin / POINTS_PER_INCH;
    }

    void setTopMargin(double topMargin)
    {
        this.topMargin = POINTS_PER_INCH * topMargin;
        notifyChanged(decryptString(propertyNames[18]));
    }

    synchronized double getTopMargin()
    {
        return topMargin / POINTS_PER_INCH;
    }

    void setBottomMargin(double bottomMargin)
    {
        this.bottomMargin = POINTS_PER_INCH * bottomMargin;
        notifyChanged(decryptString(propertyNames[3]));
    }

    synchronized double getBottomMargin()
    {
        return bottomMargin / POINTS_PER_INCH;
    }

    void setHeaderSpacing(double headerSpacing)
    {
        this.headerSpacing = POINTS_PER_INCH * headerSpacing;
        notifyChanged(decryptString(propertyNames[5]));
    }

    synchronized double getHeaderSpacing()
    {
        return headerSpacing / POINTS_PER_INCH;
    }

    void setFooterSpacing(double footerSpacing)
    {
        this.footerSpacing = POINTS_PER_INCH * footerSpacing;
        notifyChanged(decryptString(propertyNames[4]));
    }

    synchronized double getFooterSpacing()
    {
        return footerSpacing / POINTS_PER_INCH;
    }

    void setScale(double scale)
    {
        this.scale = scale;
        notifyChanged(decryptString(propertyNames[25]));
    }

    synchronized double getScale()
    {
        return scale;
    }

    void setOrientation(int orientation)
    {
        this.orientation = orientation;
        notifyChanged(decryptString(propertyNames[15]));
    }

    synchronized int getOrientation()
    {
        return orientation;
    }

    void addChangeListener(PropertyChangeListener pcl)
    {
        changeSupport.addPropertyChangeListener(pcl);
    }

    void removeChangeListener(PropertyChangeListener pcl)
    {
        changeSupport.removePropertyChangeListener(pcl);
    }

    private void notifyChanged(String s)
    {
        changeSupport.firePropertyChange(s, null, null);
    }

    // Decodes an obfuscated string constant with a repeating five-value XOR mask.
    private static String decryptString(String s)
    {
        char[] chars = s.toCharArray();
        int length = chars.length;
        for(int i = 0; i < length; i++)
        {
            int mask;
            switch(i % 5)
            {
            case 0:
                mask = 65;
                break;
            case 1:
                mask = 119;
                break;
            case 2:
                mask = 8;
                break;
            case 3:
                mask = 114;
                break;
            default:
                mask = 16;
                break;
            }
            chars[i] = (char)(chars[i] ^ mask);
        }
        return new String(chars);
    }

    // Single-character strings get their only character masked; longer ones are returned as is.
    private static char[] toScrambledChars(String s)
    {
        char[] chars = s.toCharArray();
        int length = chars.length;
        if(length != 1)
            return chars;
        chars[0] ^= 0x2e;
        return chars;
    }

    // Unmasks the characters with a repeating five-value XOR mask and interns the result.
    private static String fromScrambledChars(char[] chars)
    {
        int length = chars.length;
        int i = 0;
        while(i < length)
        {
            int mask;
            switch(i % 5)
            {
            case 0:
                mask = 7;
                break;
            case 1:
                mask = 125;
                break;
            case 2:
                mask = 43;
                break;
            case 3:
                mask = 66;
                break;
            default:
                mask = 46;
                break;
            }
            chars[i] = (char)(chars[i] ^ mask);
            i++;
        }
        return new String(chars).intern();
    }

}
