/*
 * Writes a large test library in the iTunes XML property-list format to "iTunes Music Library.xml"
 * in the working directory, encoded as UTF-8. A fixed header with version numbers, music folder
 * and persistent id opens the Tracks dictionary, then 50,000 track entries follow, and the closing
 * tags end both the Tracks and the root dictionary. Every track carries the same sample metadata
 * except for the fields built from the loop index.
 */
package com.fenrerix.beatunes;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

public class ITunesMusicLibraryGenerator {

    public static void main(String[] args) throws IOException, UnsupportedEncodingException {
        // The stream is buffered because the loop below issues one separate write per track,
        // 50,000 in all.
        Writer writer =
                new OutputStreamWriter(new BufferedOutputStream(new FileOutputStream("iTunes Music Library.xml")), "UTF-8");
        // The header leaves the Tracks dictionary open and ends without a newline, so the first
        // track key follows on the same line; the tabs between elements are only whitespace.
        writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                "<!DOCTYPE plist PUBLIC \"-//Apple Computer//DTD PLIST 1.0//EN\" \"http://www.apple.com/DTDs/PropertyList-1.0.dtd\">\n" +
                "<plist version=\"1.0\">\n" +
                "<dict>\n" +
                "\t<key>Major Version</key><integer>1</integer>\n" +
                "\t<key>Minor Version</key><integer>1</integer>\n" +
                "\t<key>Application Version</key><string>6.0.4</string>\n" +
                "\t<key>Features</key><integer>1</integer>\n" +
                "\t<key>Music Folder</key><string>file://localhost/Users/jdoe/Music/iTunes/iTunes%20Music/</string>\n" +
                "\t<key>Library Persistent ID</key><string>CD611FBDF7B0AA71</string>\n" +
                "\t<key>Tracks</key>\n" +
                "\t<dict>");
        // Index i becomes both the dictionary key and the Track ID, so ids run from 0 to 49,999
        // and match their keys; it is also appended to Name and Persistent ID, keeping those
        // distinct per track, while every other value, Location included, is identical for all
        // entries.
        for (int i = 0; i < 50000; i++) {
            writer.write("\t\t<key>" + i + "</key>\n" +
                    "\t\t<dict>\n" +
                    "\t\t\t<key>Track ID</key><integer>" + i + "</integer>\n" +
                    "\t\t\t<key>Name</key><string>Galvanize" + i + "</string>\n" +
                    "\t\t\t<key>Artist</key><string>The Chemical Brothers</string>\n" +
                    "\t\t\t<key>Album</key><string>Push The Button</string>\n" +
                    "\t\t\t<key>Genre</key><string>Electronica/Dance</string>\n" +
                    "\t\t\t<key>Kind</key><string>MPEG-Audiodatei</string>\n" +
                    "\t\t\t<key>Size</key><integer>7879694</integer>\n" +
                    "\t\t\t<key>Total Time</key><integer>393874</integer>\n" +
                    "\t\t\t<key>Start Time</key><integer>1000</integer>\n" +
                    "\t\t\t<key>Stop Time</key><integer>392000</integer>\n" +
                    "\t\t\t<key>Disc Number</key><integer>1</integer>\n" +
                    "\t\t\t<key>Disc Count</key><integer>1</integer>\n" +
                    "\t\t\t<key>Track Number</key><integer>1</integer>\n" +
                    "\t\t\t<key>Track Count</key><integer>11</integer>\n" +
                    "\t\t\t<key>Year</key><integer>2005</integer>\n" +
                    "\t\t\t<key>BPM</key><integer>104</integer>\n" +
                    "\t\t\t<key>Date Modified</key><date>2006-02-25T03:56:12Z</date>\n" +
                    "\t\t\t<key>Date Added</key><date>2004-12-16T02:46:50Z</date>\n" +
                    "\t\t\t<key>Bit Rate</key><integer>160</integer>\n" +
                    "\t\t\t<key>Sample Rate</key><integer>44100</integer>\n" +
                    "\t\t\t<key>Comments</key><string>ripped by someone42</string>\n" +
                    "\t\t\t<key>Play Count</key><integer>46</integer>\n" +
                    "\t\t\t<key>Play Date</key><integer>-1062070491</integer>\n" +
                    "\t\t\t<key>Play Date UTC</key><date>2006-06-11T22:53:25Z</date>\n" +
                    "\t\t\t<key>Rating</key><integer>100</integer>\n" +
                    "\t\t\t<key>Persistent ID</key><string>61D5B2" + i + "</string>\n" +
                    "\t\t\t<key>Track Type</key><string>File</string>\n" +
                    "\t\t\t<key>File Type</key><integer>1297106739</integer>\n" +
                    "\t\t\t<key>File Creator</key><integer>1752133483</integer>\n" +
                    "\t\t\t<key>Location</key><string>file://localhost/Users/jdoe/Music/iTunes/iTunes%20Music/The%20Chemical%20Brothers/Push%20The%20Button/01%20Galvanize.mp3</string>\n" +
                    "\t\t\t<key>File Folder Count</key><integer>4</integer>\n" +
                    "\t\t\t<key>Library Folder Count</key><integer>1</integer>\n" +
                    "\t\t</dict>");
        }
        // The first closing tag ends the Tracks dictionary, the second ends the root dictionary
        // opened in the header.
        writer.write("</dict></dict>\n" +
                "</plist>");
        // Closing flushes the buffered writer; without it the tail of the file would not reach the
        // disk.
        writer.close();
    }
}
