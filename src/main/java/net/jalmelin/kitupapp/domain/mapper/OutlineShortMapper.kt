/*
 * Turns a list of full outlines into short entries that keep only id, title and thumbnail. The
 * work runs on a background dispatcher while the caller suspends.
 */
package net.jalmelin.kitupapp.domain.mapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.jalmelin.kitupapp.domain.models.outline.Outline
import net.jalmelin.kitupapp.domain.models.outline.OutlineShort

class OutlineShortMapper : Mapper<List<Outline>, List<OutlineShort>> {

    override suspend fun invoke(mapped: List<Outline>): List<OutlineShort> =
        withContext(Dispatchers.Default) {
            // Keeps the order and size of the input, so an empty list gives an empty list.
            mapped.map { outline ->
                OutlineShort(
                    id = outline.id,
                    title = outline.title,
                    thumbnail = outline.thumbnail
                )
            }
        }
}
