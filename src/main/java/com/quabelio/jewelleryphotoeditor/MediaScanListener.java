/*
 * Receives the media scanner's completion callback for an EditActivity.SaveImageTask;
 * onScanCompleted ignores the path and Uri it is given.
 */
package com.quabelio.jewelleryphotoeditor;

import android.media.MediaScannerConnection;
import android.net.Uri;

class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener
{
  final EditActivity.SaveImageTask owner;

  MediaScanListener(EditActivity.SaveImageTask task)
  {
    this.owner = task;
  }

  public void onScanCompleted(String path, Uri uri)
  {
  }
}
