package com.opensource.svgaplayer;

/**
 * Stand-in for SVGAPlayer (not served): a parsed SVGA file. Nothing is rendered here, so it keeps the file's bytes
 * (a zip archive for SVGA 1.x, zlib-deflated protobuf for 2.x) as read.
 */
public class SVGAVideoEntity {
    final byte[] bytes;

    SVGAVideoEntity(byte[] bytes) {
        this.bytes = bytes;
    }
}
