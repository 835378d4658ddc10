/*
 * Built by GameInitLoginCallback after a failed login; run returns at once while GameLoginTask
 * works on a new thread.
 */
package com.example.carson_ho.webview_demo.utils;

/**
 * Logs in again: starts GameLoginTask on a worker thread.
 */
class AdManagerInnerTask implements Runnable {

    final AdManagerOuterTask parent;

    AdManagerInnerTask(AdManagerOuterTask o) {
        parent = o;
    }


    @Override
    public void run() {
        new Thread(new GameLoginTask(this)).start();
    }
}
