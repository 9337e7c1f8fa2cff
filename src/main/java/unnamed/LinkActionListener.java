package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

public class LinkActionListener implements ActionListener
{

   	private static String strings[] =
	{
		decodeString("".toCharArray()),
		decodeString("".toCharArray()),
	};
   
	private final HelpBrowser owner;
	private String target;

	public LinkActionListener(HelpBrowser owner, String localTarget)
	{
		this.owner = owner;
		this.target = localTarget;
	}//end constructor()

	public void actionPerformed(ActionEvent event)
	{
		System.out.println(strings[1]
				+ HelpBrowser.getPageLocation(owner)
				+ strings[0]
				+ target);

		HelpBrowser.setPageLocation(owner, target);

		try
		{
			HelpBrowser.getPagePane(owner).setPage(HelpBrowser.getPageLocation(owner));
		} catch (IOException e)
		{
			e.printStackTrace(System.err);
		}

		if (!HelpBrowser.getPageLocation(owner).equals(""))
		{
			owner.recordPage(HelpBrowser.getPageLocation(owner));
		}
		HelpBrowser.getLocationField(owner).setText(HelpBrowser.getPageLocation(owner));
	}//end method()


   /* convert XOR'd chars into a string */
   private static String decodeString(char[] xorstr) {
      for (int i = 0; i < xorstr.length; i++) {
         while (true) {
            int constant = 106;
            switch (i%5) {
               case 0: constant = 0x79; break;
               case 1: constant = 0x62; break;
               case 2: constant = 0x06; break;
               case 3: constant = 0x76; break;
               default: constant = 0x2B; break;
            }
            xorstr[i] ^= constant;
            break;
         }
      }
      return new String(xorstr).intern();
   }
}//end unnamed.LinkActionListener
