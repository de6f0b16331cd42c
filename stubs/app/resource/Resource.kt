package app.resource

/** The same Glide resource type as resource.Resource, under the name app.media.MediaSupport imports. */
typealias Resource = resource.Resource
