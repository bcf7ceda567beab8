package com.ralbenix.originalsong.backend.originalSong.model;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for Singer. No job of the app reads its fields; it is named only as a type.
 */
public final class Singer extends GenericJson {
}
