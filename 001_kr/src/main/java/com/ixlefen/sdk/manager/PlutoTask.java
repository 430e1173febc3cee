package com.ixlefen.sdk.manager;

import android.os.AsyncTask;

/**
 * Background task of the guard managers: doInBackground off the main thread, onPostExecute on it.
 */
public abstract class PlutoTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
