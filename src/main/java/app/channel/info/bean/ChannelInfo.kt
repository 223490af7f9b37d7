/*
 * Holds a channel name, which may be null, and its extra key-value pairs.
 */
package app.channel.info.bean

class ChannelInfo(val channel: String?, val extras: Map<String, String>)
