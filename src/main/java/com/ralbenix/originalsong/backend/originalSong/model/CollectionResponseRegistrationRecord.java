package com.ralbenix.originalsong.backend.originalSong.model;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for CollectionResponseRegistrationRecord. No job of the app reads its fields; it is named only as a type.
 */
public final class CollectionResponseRegistrationRecord extends GenericJson {
}
