package com.ralbenix.originalsong.backend.originalSong.model;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for RegistrationRecord. No job of the app reads its fields; it is named only as a type.
 */
public final class RegistrationRecord extends GenericJson {
}
