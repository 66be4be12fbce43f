package app.handlers

import app.photo.ops.PhotoRepository

/** Stores a fetched section's photo rows in the photo table. */
class SectionResultHandler(repository: PhotoRepository) : PhotoResultHandler(repository)
