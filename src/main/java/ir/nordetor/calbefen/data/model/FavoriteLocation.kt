package ir.nordetor.calbefen.data.model

// Model Class for Favorites
data class FavoriteLocation(val name: String, val detailedAddress: String, val formattedAddress: String, val lat: Double, val lng: Double)
