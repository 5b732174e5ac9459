package app.worker;

public final class CacheWarmer implements Runnable {
    static public final CacheWarmer INSTANCE = new CacheWarmer();

    @Override
    public final void run() {
    	// only reads the singleton, which initializes its class
    	var icons = ActionSheet.INSTANCE;
    }
}
