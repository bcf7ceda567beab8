package com.ralbenix.originalsong.backend.originalSong;

/**
 * OriginalSong request initializer for setting properties like key and userIp.
 */
public class OriginalSongRequestInitializer extends com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {
}
