package myobfuscated.Jt

/** Listens for questionnaire changes on behalf of [b], the tags page. */
class s(val b: TagsPage)

/** The tags page: [c] holds its tag rows. */
class TagsPage(val c: myobfuscated.Ht.i)
