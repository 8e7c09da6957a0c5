package com.module.utils

// region 分隔符
const val SEPARATOR = "%^%"
/**
 * SEPARATOR escaped for regex use, since ^ is a metacharacter.
 */
const val SEPARATOR_REGEX = "%\\^%"
const val DOORBELL_TAG = "doorbell"
// endregion

// region Key (用于数据库) 没有路径和后缀
/**
 * 构建设备频道信息
 * 用于数据库中存储介质记录（图片、视频记录）
 */
fun buildDeviceChannelKey(did: String, channelNo: Int): String {
    // For example, did "D1" and channel 2 give "D1%^%2".
    return "$did$SEPARATOR$channelNo"
}

/**
 * 构建设备频道文件名
 * 用于构建设备视频截图名称
 */
fun buildJpgFileName(userId: String, did: String, channelNo: Int): String {
    val imageKey = buildDeviceChannelKey(did, channelNo)
    return "${UserMediaPaths.getDeviceCoversPath(userId)}$imageKey.jpg"
}

/**
 * 构建设备频道文件名
 * 用于构建设备视频截图名称
 */
fun buildJpgFileNamesByPrefix(userId: String, did: String, channelNo: Int): Array<String> {
    val imageKey = buildDeviceChannelKey(did, channelNo)
    // The same key is used under three doorbell cover folders.
    return arrayOf(
        "${UserMediaPaths.getDoorbellCoverPath(userId)}$imageKey.jpg",
        "${UserMediaPaths.getDoorbellTopCoverPath(userId)}$imageKey.jpg",
        "${UserMediaPaths.getDoorbellBottomCoverPath(userId)}$imageKey.jpg"
    )
}
// endregion

// region file(带路径和后缀)
/**
 * 构建设备文件信息
 * 用于文件名字，没有路径和后缀
 *
 * @param did 设备DID
 * @param devName 设备名称
 * @param channelNo 通道（多个lpm用）
 */
fun buildDeviceFileKey(did: String, devName: String, channelNo: Int): String {
    val current  = System.currentTimeMillis()
    // The fields are did, name, channel and millis. Only "/" in the name is replaced, so a name
    // holding SEPARATOR adds fields. Two calls in one millisecond give the same key.
    return "$did$SEPARATOR${devName.replace("/", "%")}$SEPARATOR$channelNo$SEPARATOR$current"
}

/**
 * 构建设备图片文件名（包含图片路径）
 * 用于构建图片名称
 *
 * @param did  设备DID
 * @param devName  设备名称
 * @param channelNo  通道数，如lpm
 */
fun buildFileName(
    userId: String,
    did: String,
    devName: String,
    channelNo: Int,
    doorbell: Boolean = false,
): String {
    val fileKey = buildDeviceFileKey(did, devName, channelNo)
    var newFileKey = fileKey
    if (doorbell) {
        // The tag goes after the timestamp as a fifth field.
        newFileKey += "$SEPARATOR$DOORBELL_TAG"
    }
    return "${UserMediaPaths.getImagesPath(userId)}$newFileKey.jpg"
}

/**
 * 构建设备视频截图（包含路径）
 * 用于构建设备截图名称
 *
 * @param userId  用户ID
 * @param did     设备DID
 * @param channelNo 通道ID（多个lpm用）
 */
fun buildSnapshotFileName(userId: String, did: String, channelNo: Int): String {
    val key = buildDeviceChannelKey(did, channelNo)
    return "${UserMediaPaths.getTmpDeviceCoversPath(userId)}$key.jpg"
}

/**
 * 根据设备信息构建获取视频文件名（呼叫记录）
 * 用于构建视频文件名称
 *
 * @param userId  用户ID
 * @param did     设备DID
 * @param devName    设备名称
 * @param channelNo 通道ID（多个lpm用）
 * @param doorbell 门铃与其他设备方便区分
 */
fun buildMediaFileNames(
    userId: String,
    did: String,
    devName: String,
    channelNo: Int,
    doorbell: Boolean = false,
): Array<String> {
    var fileKey = buildDeviceFileKey(did, devName, channelNo)
    if (doorbell) {
        fileKey += "$SEPARATOR$DOORBELL_TAG"
    }
    // The video and its cover share one key, so they pair by name.
    return arrayOf("${UserMediaPaths.getVideosPath(userId)}$fileKey.mp4", "${UserMediaPaths.getVideoCoversPath(userId)}$fileKey.jpg")
}
// endregion
