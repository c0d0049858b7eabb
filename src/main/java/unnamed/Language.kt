package unnamed

/** The language texts and dates are shown in (KhmerDateFormatter: 0 English, 1 Khmer). */
enum class Language { EN, KM }
