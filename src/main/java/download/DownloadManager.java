/*
 * Downloads a file in three parallel byte ranges and can resume them. prepareDownload asks the
 * server for the file size through the HTTP RPC client. startDownload then runs on the manager's
 * pool: it loads saved per-range offsets from DownloadDBManager, starts a DownloadTask for each
 * unfinished range, and polls every 500 ms to report progress. When no task is running, the saved
 * offsets for the url are deleted and the file's md5 decides between onSuccess and onFailure.
 * addDownloadedBytes and onError act on state set by the latest startDownload.
 */
package download;

import android.content.Context;
import android.os.SystemClock;

import com.didichuxing.foundation.net.rpc.http.HttpRpc;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.xiaoju.speech.download.DownloadError;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import db.DownloadDBManager;
import util.Md5Utils;

public class DownloadManager {

    private final String tag = "DownloadManager--->";

    /**
     * Set by getInstance on its first call; the Context passed then is kept for every later
     * caller, whatever Context they pass.
     */
    public static  DownloadManager instance;

    /**
     * Slot i holds the task for range i, or null when that range was already complete; the array
     * length of 3, set in the constructor, fixes how many ranges a file is split into.
     */
    public DownloadTask[] tasks;

    /**
     * Running byte total shown through onProgress; volatile so the polling loop sees values
     * written by other threads.
     */
    private volatile long downloadedBytes;

    /**
     * A cached pool, so the startDownload body and each DownloadTask get their own threads and the
     * polling body does not hold up the tasks it waits on.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private DownloadListener listener;

    // 正在下载的文件是最后一次断点. <Integer, Integer> : <threadid, offset>
    private Map<Integer, Integer> progressMap = new ConcurrentHashMap<>();

    private Context context;

    private RpcServiceFactory rpcServiceFactory;

    private HttpRpcClient httpClient;

    public static DownloadManager getInstance(Context context) {
        synchronized (DownloadManager.class) {
            if (instance == null) {
                instance = new DownloadManager(context);
            }
            return instance;
        }
    }

    public DownloadManager(Context context) {
        this.context = context;

        this.rpcServiceFactory = new RpcServiceFactory(context);

        // The client is looked up under the https key and cast; every size request from
        // prepareDownload goes through it.
        this.httpClient = (HttpRpcClient) rpcServiceFactory.getRpcClient("https");

        tasks = new DownloadTask[3];
    }

    /**
     * 准备下载
     */
    public boolean prepareDownload(final String url, final File file, final String md5, DownloadListener listener) {
        // A null file is reported at once and nothing is requested. The method returns false on
        // this path and on the asynchronous one alike, so the outcome arrives only through the
        // listener.
        if (file == null) {
            listener.onFailure(new Exception("the file ==null "), DownloadError.PARAMS_ERROR);
            return false;
        }
        HttpRpcRequest request = new HttpRpcRequest.Builder().url(url).build();
        httpClient.newRpc(request).enqueue(new HttpRpc.Callback() {
            @Override
            public void onFailure(HttpRpcRequest failedRequest, IOException e) {
                listener.onFailure(e, DownloadError.NET_ERROR);
            }

            @Override
            public void onSuccess(HttpRpcResponse response) {
                if (response.isSuccessful()) {
                    try {
                        // The entity length is tried first. If it is zero or negative, the
                        // content-length header is parsed instead, and a missing or non-numeric
                        // header leaves fileSize unchanged, so the else branch reports failure.
                        long fileSize = response.getEntity().getContentLength();
                        if (fileSize <= 0) {
                            try {
                                fileSize = Long.parseLong(response.getHeader("content-length"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (fileSize > 0) {
                            startDownload(url, file, fileSize, md5, listener);
                        } else {
                            listener.onFailure(new Exception("the fileSize < 0 "), DownloadError.MD5_ERROR);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    listener.onFailure(new Exception(response.getReason()), DownloadError.HTTP_ERROR);
                }
            }
        });
        return false;
    }

    private void startDownload(final String url, final File file, final long fileSize, final String md5, DownloadListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
              // Locking on the manager lets only one startDownload body run at a time; listener,
              // progressMap, downloadedBytes and tasks are shared fields that each run resets.
              synchronized (DownloadManager.this) {
                DownloadManager.this.listener = listener;
                progressMap.clear();
                downloadedBytes = 0;
                // 从数据库查出所有上次退出的 [线程 和 对应下载完成的大小]
                Map<Integer, Integer> logData = DownloadDBManager.getInstance()
                        .getProgress(context, url);

                if (!logData.isEmpty()) {
                    for (Map.Entry<Integer, Integer> entry : logData.entrySet()) {
                        progressMap.put(entry.getKey(), entry.getValue());
                        downloadedBytes += entry.getValue();
                    }
                }

                // 计算出 每条线程需要下载的块的大小.
                long block = ceilDivide(fileSize, tasks.length);


                // Saved offsets are used only when there is one per task and the file still
                // exists; otherwise every range and the byte total restart at zero.
                if (progressMap.size() != tasks.length || file.exists() == false) {
                    progressMap.clear();
                    for (int i = 0; i < tasks.length; i++) {
                        progressMap.put(i, 0);
                    }
                    downloadedBytes = 0;
                }
                // 开启 tasks.length 条线程 来下载 [目标文件], 每条线程负责下载 一部分.
                for (int i = 0; i < tasks.length; i++) {
                    // An offset is how far range i has got into its block. With fileSize 10, block
                    // is 4, so a saved offset of 4 or more means that block is done: no task is
                    // started and the slot is set to null.
                    int offset = progressMap.get(i);
                    // 开始下载, 在 线程池 中开启下载.
                    if (offset < block) {
                        tasks[i] = new DownloadTask(DownloadManager.this, context, url, file, offset, block, i);
                        executor.submit(tasks[i]);
                    } else {
                        tasks[i] = null;
                    }
                }


                // The map is written back before polling, so a later run finds an entry for each
                // range of this url.
                DownloadDBManager.getInstance()
                        .saveProgress(context, url, progressMap);

                // Each pass reports progress and sleeps 500 ms before checking whether to stop. So
                // onProgress fires at least once, and once more after the last task finishes;
                // until then this body holds its thread and the manager lock.
                while (true) {
                    boolean download = false;
                    for (int i = 0; i < tasks.length; i++) {
                        if (tasks[i] != null && !tasks[i].isFinished()) {
                            download = true;
                        }
                    }

                    listener.onProgress(fileSize, downloadedBytes);

                    SystemClock.sleep(500);
                    if (!download) {
                        break;
                    }
                }

                // 下载完了, 从数据库中删除 对应 url
                DownloadDBManager.getInstance()
                        .deleteProgress(context, url);

                // The saved offsets were deleted just above, so any failure here makes the next
                // attempt start every range from zero.
                try {
                    String fileMd5 = Md5Utils.getFileMd5(file);
                    // A file whose digest differs is deleted before onFailure is called; a missing
                    // md5 or a failed digest also ends in onFailure.
                    if (md5.equals(fileMd5)) {
                        listener.onSuccess(file.getAbsolutePath(), md5);
                    } else {
                        file.delete();
                        listener.onFailure(new Exception("the file md5 is error"), DownloadError.MD5_ERROR);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFailure(e, DownloadError.MD5_ERROR);
                }
              }
            }
        });
    }

    /**
     * 计算每条线程需要下载的块的大小.
     */
    private long ceilDivide(long bytes, int num) {
        // Rounds up so the blocks cover the whole file: 10 bytes over 3 gives quotient 3 and
        // remainder 1, so the result is 4; 9 over 3 gives exactly 3.
        long remainder = bytes % num;
        long quotient = bytes / num;
        if (remainder != 0) {
            quotient += 1;
        }
        return quotient;
    }

    /**
     * Adds to the total that the polling loop passes to onProgress.
     */
    public void addDownloadedBytes(long bytes) {
        downloadedBytes += bytes;
    }

    /**
     * Forwards to the listener stored by the most recent startDownload; before any download has
     * started, the listener is null and the error is dropped.
     */
    public void onError(Exception e,DownloadError error){
        if(listener!=null){
            listener.onFailure(e,error);
        }

    }

}
