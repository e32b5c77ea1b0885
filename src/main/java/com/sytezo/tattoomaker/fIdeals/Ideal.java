/*
 * A pair of link strings for one ideal, a preview link and a download link. Both are set in the
 * constructor and only read afterwards.
 */
package com.sytezo.tattoomaker.fIdeals;

public class Ideal {
    private String previewLink;
    private String downloadLink;

    public Ideal(String previewLink, String downloadLink) {
        this.previewLink = previewLink;
        this.downloadLink = downloadLink;
    }

    public String getPreviewLink() {
        return previewLink;
    }

    public String getDownloadLink() {
        return downloadLink;
    }
}
