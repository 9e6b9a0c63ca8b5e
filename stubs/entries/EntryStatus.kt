// Stand-in for a renamed library entry descriptor: whether the entry is deleted or disabled.
package entries

class EntryStatus(val deleted: Boolean, val disabled: Boolean)
