package unnamed;

import com.pridarel.j2printerworks.CloneException;
import com.pridarel.j2printerworks.ExitOnCloseListener;
import com.pridarel.j2printerworks.NupPageable;
import com.pridarel.j2printerworks.PageSettings;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.ImageProducer;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.beans.Beans;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class PrintableComponent extends JComponent
{
  public static final int FIRST = 1;
  public static final int REST = 0;
  public static final int NONE = 0;
  public static final int LINE = 1;
  public static final int BOX = 2;
  public static final int LANDSCAPE = 0;
  public static final int PORTRAIT = 1;
  public static final int REVERSE_LANDSCAPE = 2;
  public static final int CENTER = 0;
  public static final int LEFT = -1;
  public static final int RIGHT = 1;
  public static final int TOP = -1;
  public static final int BOTTOM = 1;
  public static final int DEFAULT_DPI = 72;
  public static final int GLOBAL = -1;
  private transient Image image;
  private Vector pageables = new Vector();
  private Vector backgroundPageables = new Vector();
  private String jobName;
  private int copies;
  private boolean showDialog;
  private boolean separatePrintThread;
  private volatile boolean printing = false;
  private boolean printDialogResponse = true;
  private boolean printPreviewClosed = true;
  private int pageBeingPrinted = 0;
  private int pagesPerSheet = 0;
  private double printPreviewScale;
  private Dialog printPreviewPageSetupDialog;
  private int printPreviewPageNumber;
  private boolean printPreviewTwoPageDisplay;
  private boolean printPreviewPageSetupButtonShown;
  private Component parentComponent = null;
  private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
  private static PrinterJob printerJob = null;
  private static String productName;
  private static String productVersion;
  private static String productVendor;
  public static Class frameClass;
  public static int mode;
  private static String[] strings= {
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")) };

  public static String getProductName()
  {
    return productName;
  }
  static
  {
    productName = decodeText(decodeChars(encodeChars("")));

    productVersion = decodeText(decodeChars(encodeChars("")));

    productVendor = decodeText(decodeChars(encodeChars("")));

  }

  public PrintableComponent()
  {
    this("", (PrinterJob)null);
  }

  public PrintableComponent(Pageable pageable)
  {
    this("", (PrinterJob)null);
    setPageable(pageable);
  }

  public PrintableComponent(PrinterJob printerJob)
  {
    this("", printerJob);
  }

  public PrintableComponent(PrinterJob printerJob, Pageable pageable)
  {
    this("", printerJob);
    setPageable(pageable);
  }

  public PrintableComponent(String s)
  {
    this(s, (PrinterJob)null);
  }

  public PrintableComponent(String s, Pageable pageable)
  {
    this(s, printerJob);
    setPageable(pageable);
  }

  public PrintableComponent(String s, PrinterJob printerJob)
  {
    setPrinterJob(printerJob);
    PrinterJob job = getPrinterJob();
    PageFormat pageFormat = job.defaultPage();

    PageLayout.setPaperSize(pageFormat.getWidth(), pageFormat.getHeight());

    PageLayout.updateFromJob(job);
    initComponent(s, new Book());
  }

  public PrintableComponent(String s, PrinterJob printerJob, Pageable pageable)
  {
    this("", printerJob);
    setPageable(pageable);
  }

  public PrintableComponent(String s, boolean unused)
  {
    initComponent(s, new Book());
    setPageable(new Book());
  }

  private void initComponent(String s, Pageable pageable)
  {
    setDocumentName(s);
    setPageable(pageable);
    setSize(32, 32);

    image = null;

    setPagesPerSheet(1);

    setStartingPageNumber(1);

    setPrintPreviewScale(0.5);

    setPrintPreviewPageSetupDialog(null);
    setPrintPreviewPageNumber(1);

    setPrintPreviewTwoPageDisplay(false);

    showPrintPreviewPageSetupButton(true);

    setShowDialog(true);

    setSeparatePrintThread(true);
    setLocale(null);
  }

  public void setDocumentName(String s)
  {
    PageLayout.registerNames(s);
  }

  public void setPrinterJob(PrinterJob printerJob)
  {
    if(printerJob == null)
    {
      PrintableComponent.printerJob = PrinterJob.getPrinterJob();
      setCopies(1);
      setJobName(decodeText(strings[8]));
if(mode != 0)
{
      PrintableComponent.printerJob = printerJob;
      setCopies(printerJob.getCopies());
      setJobName(printerJob.getJobName());
}}
    else
    {
      PrintableComponent.printerJob = printerJob;
      setCopies(printerJob.getCopies());
      setJobName(printerJob.getJobName());
    }
    firePropertyChange(decodeText(strings[7]));
  }

  public synchronized PrinterJob getPrinterJob()
  {
    return printerJob;
  }

  public void clearPageables()
  {
    pageables = new Vector();
  }

  public void addPageable(Pageable pageable)
  {
    pageables.addElement(pageable);
  }

  public Pageable mergePageables(Vector vector)
  {
    int size = vector.size();
    if(size == 0)
      return new Book();
    if(size == 1)
      return (Pageable)vector.elementAt(0);
    Book book = new Book();
    for(int k = 0; k < vector.size(); k++)
    {
      Pageable pageable = (Pageable)vector.elementAt(k);
      int pageCount = pageable.getNumberOfPages();
      for(int j = 0; j < pageCount; j++)
      {
        book.append(pageable.getPrintable(j), pageable.getPageFormat(j));
      }
    }
    return book;
  }

  private Pageable combinePageables(Pageable first, Pageable second)
  {
    return joinPageables(first, second);
  }

  public Pageable joinPageables(Pageable first, Pageable second)
  {
    if(first.getNumberOfPages() == 0)
      return second;
    if(second.getNumberOfPages() == 0)
      return first;
    Book book = new Book();
    int firstCount = first.getNumberOfPages();
    for(int k = 0; k < firstCount; k++)
    {
      book.append(first.getPrintable(k), first.getPageFormat(k));
    }
    int secondCount = second.getNumberOfPages();
    for(int k = 0; k < secondCount; k++)
    {
      book.append(second.getPrintable(k), second.getPageFormat(k));
    }
    return book;
  }

  public PageFormat pageSetup()
  {
    return pageSetupWith(null);
  }

  public PageFormat pageSetupWith(PageContent pageContent)
  {
    setBusyCursor(getParentComponent(), true);
    PageFormat pageFormat = showPageDialog(pageContent);
    setBusyCursor(getParentComponent(), false);
    return pageFormat;
  }

  public PageFormat showPageDialog(PageContent pageContent)
  {
    PageLayout.updateFromJob(getPrinterJob());
    PageFormat pageFormat = pageContent != null ? pageContent.getPageFormat() : PageLayout.defaults.createPageFormat();
    PageFormat chosenFormat = getPrinterJob().pageDialog(pageFormat);
    if(pageContent == null)
{
      PageLayout.defaults.applyPageFormat(chosenFormat);
 if(mode != 0)
{
      pageContent.setPageFormat(chosenFormat);
}}
    else
    {
      pageContent.setPageFormat(chosenFormat);
    }
    PageLayout.updateFromJob(getPrinterJob());
    return chosenFormat;
  }

  public void printPageable(Pageable pageable)
  {
    setPageable(pageable);
    print();
  }

  public void print()
  {
    setBusyCursor(getParentComponent(), true);
    setPrinting(true);
    PageLayout.resetDate();
    if(isSeparatePrintThread())
    {
      printBackground();
      if(mode != 0)
{
      printForeground();
}}
    else
    {
      printForeground();
    }
    setBusyCursor(getParentComponent(), false);
  }

  public void cancelPrint()
  {
    printerJob.cancel();
  }

  public void printForeground()
  {
    Point location = getLocation();
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    setLocation(screenSize.width - 1, screenSize.height - 1);
    PrinterJob job = getPrinterJob();
    Pageable pageable = getPrintablePages();
    Pageable componentPageable = new ComponentPageable(this, pageable);
    job.setPageable(componentPageable);
    job.setJobName(getJobName());
    job.setCopies(getCopies());
    boolean accepted = true;
    if(getCopies() > 0 && componentPageable.getNumberOfPages() > 0)
      try
      {
        if(isShowDialog())
        {
          synchronized(PageLayout.lock)
          {
            PageLayout.updateFromJob(job);

            accepted = job.printDialog();
          }
          setPrintDialogResponse(accepted);
          Thread.yield();
        }
        if(accepted)
        {
          synchronized(PageLayout.lock)
          {
            PageLayout.updateFromJob(job);
            job.print();
          }
        }
      }
      catch(PrinterException exception)
      {
        setLocation(location);
        setPrinting(false);
        setPageBeingPrinted(0);
        setBusyCursor(getParentComponent(), false);
        throw new RuntimeException(decodeText(strings[13]) + exception.getMessage() + decodeText(strings[12]));
      }
    setLocation(location);
    repaint();
    setPrinting(false);
    setPageBeingPrinted(0);
  }

  public void printBackground()
  {
    Point location = getLocation();
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    setLocation(screenSize.width - 1, screenSize.height - 1);
    PrinterJob job = getPrinterJob();
    Pageable pageable = getPrintablePages();
    ComponentPageable componentPageable = new ComponentPageable(this, pageable);
    job.setPageable(componentPageable);
    job.setJobName(getJobName());
    job.setCopies(getCopies());
    try
    {
      (new PrintThread(this, job, componentPageable)).start();
    }
    catch(Exception exception)
    {
 System.err.println(decodeText(strings[6]) + exception);
    }
    setLocation(location);
    repaint();
  }

  public void showPrintPreviewDialog(Container container, Pageable pageable)
  {
    setPageable(pageable);
    showPrintPreviewDialog(container);
  }

  public void showPrintPreviewDialog(Component component)
  {
    setBusyCursor(component, true);
    showPrintPreviewWindow(component, getPrintablePages());
    setBusyCursor(component, false);
  }

  public void showPrintPreviewDialog()
  {
    showPrintPreviewDialog(getParentComponent());
  }

  public void showPrintPreviewDialog(Pageable pageable)
  {
    setPageable(pageable);
    showPrintPreviewDialog();
  }

  private void showPrintPreviewWindow(Component component, Pageable pageable)
  {
    setPrintPreviewClosed(false);
    Frame frame = component instanceof Frame ? (Frame)component : (Frame)SwingUtilities.getAncestorOfClass(frameClass != null ? frameClass : (frameClass = loadClass(decodeText(strings[31]))), component);
    Frame ownFrame = null;
    if(frame == null)
    {
        frame = ownFrame = new JFrame();
    }
    PrintPreviewDialog printPreviewDialog = new PrintPreviewDialog(frame, true, this, pageable);
    printPreviewDialog.setVisible(true);
    printPreviewDialog.closePreview();
    printPreviewDialog.dispose();
    if(ownFrame != null)
    {
      ownFrame.dispose();
    }
    setPrintPreviewClosed(true);
  }

  public void showPrintPreviewPageSetupButton(boolean shown)
  {
    printPreviewPageSetupButtonShown = shown;
  }

  public boolean isPrintPreviewPageSetupButtonShown()
  {
    return printPreviewPageSetupButtonShown;
  }

  public void setPrintPreviewString(String name, String value)
  {
    PrintPreviewDialog.setPreviewString(this, name, value);
  }

  public static void setBusyCursor(Component component, boolean busy)
  {
    if(component != null && component instanceof RootPaneContainer)
    {
      Component glassPane = ((RootPaneContainer)component).getGlassPane();
      Cursor cursor = busy ? Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) : Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
      component.setCursor(cursor);
      glassPane.setCursor(cursor);
      glassPane.setVisible(busy);
    }
  }

  public void setParentComponent(Component component)
  {
    parentComponent = component;
  }

  public Component getParentComponent()
  {
    return parentComponent;
  }

  public BufferedImage renderPage(int pageNumber)
  {
    return renderPageScaled(pageNumber, 1.0D, true, false);
  }

  public BufferedImage renderPageScaled(int pageNumber, double scale, boolean options, boolean notUsed)
  {
    return renderPageFrom(getPrintablePages(), pageNumber, scale, options, notUsed);
  }

  public BufferedImage renderPageFrom(Pageable pageable, int pageNumber, double scale, boolean options,
      boolean notUsed)
  {
    return PrintPreviewDialog.renderPage(this, pageable, pageNumber, scale, options, notUsed);
  }

  public void setNumberOfPageImageBuffers(int count)
  {
    PrintPreviewDialog.setNumberOfImageBuffers(count);
  }

  public void setPageImagesMonochrome(boolean monochrome)
  {
    PrintPreviewDialog.setImagesMonochrome(monochrome);
  }

  public void saveAsJpeg(BufferedImage pageImage, String fileName)
  {
    try(FileOutputStream out = new FileOutputStream(fileName))
    {
      javax.imageio.ImageIO.write(pageImage, "jpg", out);
    }
    catch(IOException ioexception)
    {
      throw new UncheckedIOException(ioexception);
    }
  }

  public void exportHtmlPages(String path, String mainFileName, double scale)
  {
    setBusyCursor(parentComponent, true);
    BufferedWriter writer = null;
    try {
      if(path == null || path.equals(""))
   {
        path = "";
   }
      // a default name is used as it is, a given name gets the extension when it lacks it
      if(mainFileName == null || mainFileName.equals(""))
      {
        mainFileName = decodeText(strings[57]);
      }
      else if(!mainFileName.toLowerCase().endsWith(decodeText(strings[58])))
      {
        mainFileName += decodeText(strings[58]);
      }
      Pageable pageable = getPrintablePages();
      int pageCount = pageable.getNumberOfPages();
      if(pageCount == 0)
      {
        setBusyCursor(parentComponent, false);
        return;
      }

      // file name without its extension
      String fileNameBase = mainFileName.substring(0, mainFileName.length() - 5);
      if(path.length() > 0 && !path.endsWith(File.separator))
      {
        path += File.separator;
      }

      // main file
      writer = new BufferedWriter(new FileWriter(path + mainFileName, false));
      writeLine(writer, decodeText(strings[55]));
      writeLine(writer, decodeText(strings[35]));
      writeLine(writer, decodeText(strings[42]) + fileNameBase + decodeText(strings[37]));
      writeLine(writer, decodeText(strings[42]) + fileNameBase + decodeText(strings[53]));
      writeLine(writer, decodeText(strings[50]));
      writer.flush();
      writer.close();

      // index file with one entry per page
      writer = new BufferedWriter(new FileWriter(path + fileNameBase + decodeText(strings[45]), false));
      writeLine(writer, decodeText(strings[43]));
      writeLine(writer, decodeText(strings[39]));
      for(int i = 1; i <= pageCount; i++)
   {
      writeLine(writer, decodeText(strings[44]));
      writeLine(writer, decodeText(strings[59]) + fileNameBase + decodeText(strings[36]) + i + decodeText(strings[38]));
      writeLine(writer, decodeText(strings[41]) + i + decodeText(strings[47]));
      writeLine(writer, decodeText(strings[46]));
   }

      writeLine(writer, decodeText(strings[51]));
      writer.flush();
      writer.close();  

      // one file and one image per page
      for(int i = 1; i <= pageCount; i++)
      {
        writer = new BufferedWriter(new FileWriter(path + fileNameBase + decodeText(strings[36]) + i + decodeText(strings[58]), false));
        writeLine(writer, decodeText(strings[56]) + i);
        writeLine(writer, decodeText(strings[54]));
        int nextPage = i + 1;
        if(nextPage > pageCount)
          nextPage = 1;
        writeLine(writer, decodeText(strings[59]) + fileNameBase + decodeText(strings[36]) + nextPage + decodeText(strings[40]));
        writeLine(writer, decodeText(strings[60]) + fileNameBase + decodeText(strings[36]) + i + decodeText(strings[52]));
        writeLine(writer, decodeText(strings[49]));
        writer.flush();
        writer.close();

        BufferedImage pageImage = renderPageFrom(pageable, i, scale, true, true);
        saveAsJpeg(pageImage, path + fileNameBase + decodeText(strings[36]) + i + decodeText(strings[48]));
      }

    }
    catch(IOException ioexception)
    {
      if(writer != null)
      {
        try
        {
          writer.close();
        }
        catch(IOException closeexception)
        {
          ioexception.addSuppressed(closeexception);
        }
      }
      throw new UncheckedIOException(ioexception);
    }
    finally
    {
      setBusyCursor(parentComponent, false);
    }
  }

  private void writeLine(BufferedWriter writer, String line)
      throws IOException
  {
    writer.write(line);
    writer.newLine();
  }

  private Image loadImage(String imageName)
  {
    try
    {
      ImageProducer imageproducer = (ImageProducer)getClass().getResource(imageName).getContent();
      return createImage(imageproducer);
    }
    catch(Exception exception)
    {
      return null;
    }
  }

  public synchronized void paint(Graphics g)
  {
    Graphics2D graphics2d = (Graphics2D)g;
    if(image == null)
    {
      image = loadImage(decodeText(strings[1]));
    }
    if(image != null && Beans.isDesignTime())
      graphics2d.drawImage(image, 0, 0, this);
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(32, 32);
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  public Dimension getMaximumSize()
  {
    return getPreferredSize();
  }

  private static void waitForKey()
  {
 System.out.println(decodeText(strings[23]));
    try
    {
      System.in.read();
    }
    catch(Exception exception)
    {
    }
  }

  public static Object deepCopy(Object obj)
  {
    try
    {
      // copy by serializing and deserializing
      ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
      ObjectOutputStream out = new ObjectOutputStream(byteStream);
      out.writeObject(obj);
      out.flush();
      byte bytes[] = byteStream.toByteArray();
      out.close();
 ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
      Object copy = in.readObject();
      in.close();
      return copy;
    }
    catch(Exception exception)
    {
      throw new CloneException(exception.toString() + decodeText(strings[15]) + obj.toString() + decodeText(strings[16]) + decodeText(strings[14]));
    }
  }

  public void setPageFormat(PageFormat pageFormat)
  {
    PageLayout.defaults.applyPageFormat(pageFormat);
  }

  public PageFormat getPageFormat()
  {
    return PageLayout.defaults.createPageFormat();
  }

  public JPanel createSizedPanel(int pageType)
  {
    JPanel jpanel = new JPanel();
    int width = (int)PageLayout.defaults.getContentWidth();
   int height = (int)PageLayout.defaults.getBodyHeight(pageType);
    Dimension dimension = new Dimension(width, height);

    jpanel.setSize(dimension);
    jpanel.setPreferredSize(dimension);
    return jpanel;
  }

  public double getBodyWidth()
  {
    return PageLayout.defaults.getContentWidth();
  }

  public double getBodyHeight(int pageType)
  {
    return PageLayout.defaults.getBodyHeight(pageType);
  }

  public void setPageable(Pageable pageable)
  {
    pageables = new Vector();
    pageables.addElement(pageable);
    firePropertyChange(decodeText(strings[71]));
  }

  public synchronized Pageable getPrintablePages()
  {
    Pageable pageable = buildPageable();
    if(!PageLayout.isValid())
      pageable = combinePageables(pageable, new PageSettings());
    return pageable;
  }

  public synchronized Pageable buildPageable()
  {
    Pageable pageable = mergePageables(pageables);
    if(pagesPerSheet > 1)
      pageable = new NupPageable(pageable, pagesPerSheet);
    return pageable;
  }

  public void setJobName(String s)
  {
    jobName = s;
    firePropertyChange(decodeText(strings[18]));
  }

  public synchronized String getJobName()
  {
    return jobName;
  }

  public void setCopies(int i)
  {
    copies = i;
    firePropertyChange(decodeText(strings[5]));
  }

  public synchronized int getCopies()
  {
    return copies;
  }

  public void setShowDialog(boolean flag)
  {
    showDialog = flag;
    firePropertyChange(decodeText(strings[0]));
  }

  public synchronized boolean isShowDialog()
  {
    return showDialog;
  }

  public void setSeparatePrintThread(boolean value)
  {
    separatePrintThread = value;
    firePropertyChange(decodeText(strings[9]));
  }

  public synchronized boolean isSeparatePrintThread()
  {
    return separatePrintThread;
  }

  public void setPrinting(boolean flag)
  {
    printing = flag;
    firePropertyChange(decodeText(strings[2]));
    Thread.yield();
  }

  public synchronized boolean isPrinting()
  {
    return printing;
  }

  public void setPageBeingPrinted(int pageNumber)
  {
    pageBeingPrinted = pageNumber;
    firePropertyChange(decodeText(strings[63]));
    Thread.yield();
  }

  public synchronized int getPageBeingPrinted()
  {
    return pageBeingPrinted;
  }

  public void setPrintDialogResponse(boolean value)
  {
    printDialogResponse = value;
    firePropertyChange(decodeText(strings[29]));
    Thread.yield();
  }

  public synchronized boolean isPrintDialogResponse()
  {
    return printDialogResponse;
  }

  public void setPrintPreviewClosed(boolean value)
  {
    printPreviewClosed = value;
    firePropertyChange(decodeText(strings[26]));
    Thread.yield();
  }

  public synchronized boolean isPrintPreviewClosed()
  {
    return printPreviewClosed;
  }

  public void setPrintPreviewScale(double scale)
  {
    printPreviewScale = scale;
    firePropertyChange(decodeText(strings[72]));
  }

  public synchronized double getPrintPreviewScale()
  {
    return printPreviewScale;
  }

  public synchronized double getCurrentPrintPreviewScale()
  {
    return PrintPreviewDialog.getCurrentScale();
  }

  public void setPrintPreviewPageNumber(int pageNumber)
  {
    printPreviewPageNumber = pageNumber;
    firePropertyChange(decodeText(strings[24]));
  }

  public synchronized int getPrintPreviewPageNumber()
  {
    return printPreviewPageNumber;
  }

  public synchronized int getCurrentPrintPreviewPageNumber()
  {
    return PrintPreviewDialog.getCurrentPageNumber();
  }

  public void setPrintPreviewTwoPageDisplay(boolean value)
  {
    printPreviewTwoPageDisplay = value;
    firePropertyChange(decodeText(strings[74]));
  }

  public synchronized boolean isPrintPreviewTwoPageDisplay()
  {
    return printPreviewTwoPageDisplay;
  }

  public synchronized boolean isCurrentPrintPreviewTwoPageDisplay()
  {
    return PrintPreviewDialog.isCurrentTwoPageDisplay();
  }

  public void setPrintPreviewPageSetupDialog(Dialog dialog)
  {
    printPreviewPageSetupDialog = dialog;
    firePropertyChange(decodeText(strings[65]));
  }

  public synchronized Dialog getPrintPreviewPageSetupDialog()
  {
    return printPreviewPageSetupDialog;
  }

  public void setStartingPageNumber(int pageNumber)
  {
    PageLayout.setPageOffset(pageNumber);
    firePropertyChange(decodeText(strings[61]));
  }

  public synchronized int getStartingPageNumber()
  {
    return PageLayout.getPageOffset();
  }

  public void setPagesPerSheet(int i)
  {
    pagesPerSheet = i;
    firePropertyChange(decodeText(strings[62]));
  }

  public synchronized int getPagesPerSheet()
  {
    return pagesPerSheet;
  }

  public void setHeaderFooterFont(Font font)
  {
    setHeaderFont(FIRST, font);
    setHeaderFont(REST, font);
    setFooterFont(FIRST, font);
    setFooterFont(REST, font);
    firePropertyChange(decodeText(strings[67]));
  }

  public synchronized Font getHeaderFooterFont()
  {
    return getHeaderFont(FIRST);
  }

  public void setHeaderFont(Font font)
  {
    setHeaderFont(FIRST, font);
    setHeaderFont(REST, font);
  }

  public synchronized Font getHeaderFont()
  {
    return getHeaderFont(FIRST);
  }

  public void setHeaderFont(int pageType, Font font)
  {
    PageLayout.defaults.setHeaderFont(pageType, font);
    firePropertyChange(decodeText(strings[25]));
  }

  public synchronized Font getHeaderFont(int pageType)
  {
    return PageLayout.defaults.getHeaderFont(pageType);
  }

  public void setFooterFont(Font font)
  {
    setFooterFont(FIRST, font);
    setFooterFont(REST, font);
  }

  public synchronized Font getFooterFont()
  {
    return getFooterFont(FIRST);
  }

  public void setFooterFont(int pageType, Font font)
  {
    PageLayout.defaults.setFooterFont(pageType, font);
    firePropertyChange(decodeText(strings[64]));
  }

  public synchronized Font getFooterFont(int pageType)
  {
    return PageLayout.defaults.getFooterFont(pageType);
  }

  public void setLeftFooter(Object obj)
  {
    setLeftFooter(FIRST, obj);
    setLeftFooter(REST, obj);
  }

  public synchronized Object getLeftFooter()
  {
    return getLeftFooter(FIRST);
  }

  public void setLeftFooter(int pageType, Object obj)
  {
    PageLayout.defaults.setFooterLeft(pageType, obj != null ? obj : decodeText(strings[27]));
    firePropertyChange(decodeText(strings[28]));
  }

  public synchronized Object getLeftFooter(int pageType)
  {
    return PageLayout.defaults.getFooterLeft(pageType);
  }

  public void setCenterFooter(Object obj)
  {
    setCenterFooter(FIRST, obj);
    setCenterFooter(REST, obj);
  }

  public synchronized Object getCenterFooter()
  {
    return getCenterFooter(FIRST);
  }

  public void setCenterFooter(int pageType, Object obj)
  {
    PageLayout.defaults.setFooterCenter(pageType, obj != null ? obj : decodeText(strings[21]));
    firePropertyChange(decodeText(strings[22]));
  }

  public synchronized Object getCenterFooter(int pageType)
  {
    return PageLayout.defaults.getFooterCenter(pageType);
  }

  public void setRightFooter(Object obj)
  {
    setRightFooter(FIRST, obj);
    setRightFooter(REST, obj);
  }

  public synchronized Object getRightFooter()
  {
    return getRightFooter(FIRST);
  }

  public void setRightFooter(int pageType, Object obj)
  {
    PageLayout.defaults.setFooterRight(pageType, obj != null ? obj : decodeText(strings[75]));
    firePropertyChange(decodeText(strings[76]));
  }

  public synchronized Object getRightFooter(int pageType)
  {
    return PageLayout.defaults.getFooterRight(pageType);
  }

  public void setRightHeader(Object obj)
  {
    setRightHeader(FIRST, obj);
    setRightHeader(REST, obj);
  }

  public synchronized Object getRightHeader()
  {
    return getRightHeader(FIRST);
  }

  public void setRightHeader(int pageType, Object obj)
  {
    PageLayout.defaults.setHeaderRight(pageType, obj != null ? obj : decodeText(strings[70]));
    firePropertyChange(decodeText(strings[69]));
  }

  public synchronized Object getRightHeader(int pageType)
  {
    return PageLayout.defaults.getHeaderRight(pageType);
  }

  public void setCenterHeader(Object obj)
  {
    setCenterHeader(FIRST, obj);
    setCenterHeader(REST, obj);
  }

  public synchronized Object getCenterHeader()
  {
    return getCenterHeader(FIRST);
  }

  public void setCenterHeader(int pageType, Object obj)
  {
    PageLayout.defaults.setHeaderCenter(pageType, obj != null ? obj : "");
    firePropertyChange(decodeText(strings[19]));
  }

  public synchronized Object getCenterHeader(int pageType)
  {
    return PageLayout.defaults.getHeaderCenter(pageType);
  }

  public void setLeftHeader(Object obj)
  {
    setLeftHeader(FIRST, obj);
    setLeftHeader(REST, obj);
  }

  public synchronized Object getLeftHeader()
  {
    return getLeftHeader(FIRST);
  }

  public void setLeftHeader(int pageType, Object obj)
  {
    PageLayout.defaults.setHeaderLeft(pageType, obj != null ? obj : decodeText(strings[3]));
    firePropertyChange(decodeText(strings[4]));
  }

  public synchronized Object getLeftHeader(int pageType)
  {
    return PageLayout.defaults.getHeaderLeft(pageType);
  }

  public void setHeaderStyle(int style)
  {
    setHeaderStyle(FIRST, style);
    setHeaderStyle(REST, style);
  }

  public synchronized int getHeaderStyle()
  {
    return getHeaderStyle(FIRST);
  }

  public void setHeaderStyle(int pageType, int style)
  {
    PageLayout.defaults.setHeaderBorder(pageType, style != GLOBAL ? style : BOX);
    firePropertyChange(decodeText(strings[66]));
  }

  public synchronized int getHeaderStyle(int pageType)
  {
    return PageLayout.defaults.getHeaderBorder(pageType);
  }

  public void setFooterStyle(int style)
  {
    setFooterStyle(FIRST, style);
    setFooterStyle(REST, style);
  }

  public synchronized int getFooterStyle()
  {
    return getFooterStyle(FIRST);
  }

  public void setFooterStyle(int pageType, int style)
  {
    PageLayout.defaults.setFooterBorder(pageType, style != GLOBAL ? style : BOX);
    firePropertyChange(decodeText(strings[17]));
  }

  public synchronized int getFooterStyle(int pageType)
  {
    return PageLayout.defaults.getFooterBorder(pageType);
  }

  public void clearHeaders()
  {
    clearHeaders(FIRST);
    clearHeaders(REST);
  }

  public void clearHeaders(int pageType)
  {
    setRightHeader(pageType, "");
    setCenterHeader(pageType, "");
    setLeftHeader(pageType, "");
  }

  public void clearFooters()
  {
    clearFooters(FIRST);
    clearFooters(REST);
  }

  public void clearFooters(int pageType)
  {
    setLeftFooter(pageType, "");
    setCenterFooter(pageType, "");
    setRightFooter(pageType, "");
  }

  public void setMarginLeft(double d)
  {
    PageLayout.defaults.setMarginLeft(d);
    firePropertyChange(decodeText(strings[11]));
  }

  public synchronized double getMarginLeft()
  {
    return PageLayout.defaults.getMarginLeft();
  }

  public void setMarginRight(double d)
  {
    PageLayout.defaults.setMarginRight(d);
    firePropertyChange(decodeText(strings[73]));
  }

  public synchronized double getMarginRight()
  {
    return PageLayout.defaults.getMarginRight();
  }

  public void setTopMargin(double d)
  {
    PageLayout.defaults.setMarginTop(d);
    firePropertyChange(decodeText(strings[68]));
  }

  public synchronized double getTopMargin()
  {
    return PageLayout.defaults.getMarginTop();
  }

  public void setBottomMargin(double d)
  {
    PageLayout.defaults.setMarginBottom(d);
    firePropertyChange(decodeText(strings[34]));
  }

  public synchronized double getBottomMargin()
  {
    return PageLayout.defaults.getMarginBottom();
  }

  public void setGapBelowHeader(double d)
  {
    PageLayout.defaults.setHeaderGap(d);
    firePropertyChange(decodeText(strings[32]));
  }

  public synchronized double getGapBelowHeader()
  {
    return PageLayout.defaults.getHeaderGap();
  }

  public void setGapAboveFooter(double d)
  {
    PageLayout.defaults.setFooterGap(d);
    firePropertyChange(decodeText(strings[30]));
  }

  public synchronized double getGapAboveFooter()
  {
    return PageLayout.defaults.getFooterGap();
  }

  public void setPrintScale(double d)
  {
     PageLayout.defaults.setScale(d);
    firePropertyChange(decodeText(strings[20]));
  }

  public synchronized double getPrintScale()
  {
    return PageLayout.defaults.getScale();
  }

  public void setOrientationCode(int i)
  {
    PageLayout.defaults.setOrientation(i);
    firePropertyChange(decodeText(strings[33]));
  }

  public synchronized int getOrientationCode()
  {
    return PageLayout.defaults.getOrientation();
  }

  public synchronized void setPaperSize(double width, double height)
  {
    PageLayout.setPaperSize(width, height);
    firePropertyChange(decodeText(strings[10]));
  }

  public double getPaperWidth()
  {
    return PageLayout.getPaperWidth();
  }

  public double getPaperHeight()
  {
    return PageLayout.getPaperHeight();
  }

  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    changeSupport.addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    changeSupport.removePropertyChangeListener(listener);
  }

  public void firePropertyChange(String s)
  {
    changeSupport.firePropertyChange(s, null, null);
  }

  public static void showAboutDialog(String args[])
  {
    JFrame jframe = new JFrame(decodeText(strings[79]));
    JLabel jlabel = new JLabel();
    jlabel.setFont(new Font(decodeText(strings[77]), Font.PLAIN, 11));
    jlabel.setForeground(Color.black);
    jlabel.setText(decodeText(strings[80]) + productName + decodeText(strings[85]) + decodeText(strings[84]) + productVersion + decodeText(strings[83]) + productVendor + decodeText(strings[81]) + productVendor + decodeText(strings[78]) + decodeText(strings[82]));
    jlabel.setBorder(new EmptyBorder(10, 10, 10, 10));
    jframe.getContentPane().add(jlabel);
    jframe.pack();
    jframe.setSize(225, 210);
    Dimension size = jframe.getSize();
    Dimension screenSize = jframe.getToolkit().getScreenSize();
    jframe.setLocation((screenSize.width - size.width) / 2,(screenSize.height - size.height) / 2);
    jframe.getContentPane().setBackground(Color.white);
    jframe.setResizable(false);
    jframe.setVisible(true);
    jframe.addWindowListener(new ExitOnCloseListener());
  }

  public static Class loadClass(String s)
  {
    if(s.length() == 0)
    {
      return null;
    }
    try
    {
      return Class.forName(s);
    }
    catch(ClassNotFoundException classnotfoundexception)
    {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }

  private static String decodeText(String s)
  {
    char ac[] = s.toCharArray();
    for(int i = 0, j = ac.length; i < j; i++)
    {
      char c = ac[i];
      int k;
      switch(i % 5)
      {
        case 0:
          k = 54;
          break;

        case 1:
          k = 90;
          break;

        case 2:
          k = 29;
          break;

        case 3:
          k = 36;
          break;

        default:
          k = 6;
          break;
      }
      ac[i] = (char)(c ^ k);
    }

    return new String(ac);
  }

  private static char[] encodeChars(String s)
  {
    char ac[] = s.toCharArray();
    int length = ac.length;
    // longer and empty texts are returned as they are
    if(length != 1)
      return ac;
    ac[0] ^= 6;
    return ac;
  }

  private static String decodeChars(char ac[])
  {
    int j = ac.length;
    int i = 0;
    while(i < j)
    {
      char c = ac[i];
      int k;
      switch(i % 5)
      {
        case 0:
          k = 85;
          break;

        case 1:
          k = 40;
          break;

        case 2:
          k = 98;
          break;

        case 3:
          k = 117;
          break;

        default:
          k = 6;
          break;
      }
      ac[i] = (char)(c ^ k);
      i++;
    }

    return new String(ac).intern();
  }
}
