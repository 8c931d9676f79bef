// Stand-in for the vendor navigation SDK's route downloader: fetches a route answer for a query.
package com.didi.navi.outer.json;

public interface RouteDownloader {
    byte[] download(String url, byte[] body) throws Exception;
}
