/*
 * run returns at once, so AdManager.start goes on to the ad while GameInitTask works on its own
 * thread.
 */
package com.example.carson_ho.webview_demo.utils;

/**
 * Starts GameInitTask on a worker thread.
 */
class AdManagerOuterTask implements Runnable {

    final AdManager adManager;

    AdManagerOuterTask(AdManager o) {
        adManager = o;
    }


    @Override
    public void run() {
        new Thread(new GameInitTask(this)).start();
    }
}
