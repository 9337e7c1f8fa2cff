package unnamed;

/**
 * The thread ConfigLoader starts before it reads the configuration.
 * Nothing in the program gives it more work.
 */
public class StartupWorker extends Thread
{
}//end unnamed.StartupWorker
