/*
 * A background thread whose only work is to post a MissionMenuRunnable to the activity's UI
 * thread, carrying the activity and the menu type opShow.
 */
package com.obbetec.latinamericaempire2027;

/**
 * A thread subclass for executing a task.
 */
class MissionMenuThread extends Thread {

final int opShow;
final MultiPlayerGameWar war;

  //Constructor
    MissionMenuThread(
    final MultiPlayerGameWar activity,
    final int operationShow
    )
    {
        war = activity;
        opShow = operationShow;
    }

@Override
public void run() {

war.runOnUiThread(new MissionMenuRunnable(this));

} // End run.

} // End class.
