/*
 * Exposes the running application statically once onCreate runs, for callers without a Context.
 */
package com.zensalia.xkkxfz;

import com.leon.base.base.BaseApp;

public class App extends BaseApp {
    public static App app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }
}
