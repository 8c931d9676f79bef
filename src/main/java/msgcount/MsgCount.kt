package msgcount

/**
 * The message counts a list reports: all messages and the unread ones.
 */
class MsgCount(val total: Int, val unread: Int)
