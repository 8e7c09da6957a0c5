/*
 * Stand-in for libSDKWrapper, the recorder vendor's native SDK that
 * com.ralletix.sdkwrapper.functions.JniHandler loads (System.loadLibrary("SDKWrapper")). It is
 * not that SDK: it speaks no recorder protocol, decodes and draws no video, and serves one
 * stand-in recorder (DVR/NVR) kept in this process:
 *  - devices are created, logged in with a user and password it checks, logged out, destroyed;
 *    the login result arrives through JniHandler.connction_callback as {"status":"success",
 *    "info":{...}} ("info" fills ApiLoginInfo: ip, port, cookie, token, protocol ... pointing at
 *    the recorder HTTP stand-in) or {"status":"user or password error"}; se_get_login_rsp gives
 *    the legacy login reply (device type, name, MAC, channel count ...);
 *  - parameters stored by se_set_param / async set-JSON are answered by se_query_param /
 *    async query-JSON (message 429 carries {"msgType","data"} pages, 505 changes the password);
 *  - the push service (message 429 "PushService", see push_service): a phone is registered for
 *    the recorder's alarm push at the push server and its subscription handed on to it;
 *  - a recording list (per channel, on the last days) answers day and month record searches;
 *  - preview, remote playback (with sync groups), local playback, talk and thumbnail sessions are
 *    opened and closed with their status callbacks; playback time runs with the play mode;
 *  - snapshots (small BMP pictures) and local recordings (a small text file holding the channel
 *    and the time span) are written to the paths given;
 *  - LAN search answers with the stand-in recorder;
 *  - USB backup to the recorder's USB disk (control bit 144): a task copies the recordings of a
 *    range, reporting its progress as alarms (see usb_backup).
 * The recorder is set up from Java system properties (read at login), else environment variables:
 *   recorder.user / RECORDER_USER (admin), recorder.password / RECORDER_PASSWORD (admin123),
 *   recorder.http.host / RECORDER_HTTP_HOST (127.0.0.1), recorder.http.port / RECORDER_HTTP_PORT
 *   (80), recorder.cookie, recorder.token (the HTTP stand-in's session), recorder.protocol
 *   ("media": the legacy login reply; any other, e.g. "http": a recorder of the HTTP API, whose
 *   login info also carries the pages /API/Login/DeviceInfo/Get and /API/Login/ChannelInfo/Get
 *   that it asks the HTTP stand-in for, as device_info and channel_info; when the stand-in does
 *   not give them it logs in as "media"), recorder.channels (4), recorder.type (0 DVR, 3 NVR),
 *   recorder.address (extra address it answers to; it always answers to 127.0.0.1, localhost and
 *   its P2P id recorder.p2pid), recorder.name, recorder.recordDays (7), recorder.httpsPort (0: the
 *   HTTPS port the legacy login reply names, which a product may offer to switch the device to),
 *   recorder.dualTalk (0; 1: the recorder talks both ways with the whole device, its login reply's
 *   DualtalkShowTag), recorder.pushServer / RECORDER_PUSH_SERVER (the push server the recorder
 *   registers phones at, "host:port", e.g. the push stand-in's; none by default),
 *   recorder.fisheyeChannels /
 *   RECORDER_FISHEYE_CHANNELS (channel numbers of fisheye cameras, e.g. "0,2"; none by default:
 *   their status reports carry the fisheye ability, and only their sessions take fisheye modes).
 * A media session keeps what its window shows (stream type, proportion, digital zoom from the
 * window's wheel touches, fisheye mode and auto cruise); se_get_stream_info gives it as JSON and
 * se_window_in_zoom_status tells whether it is zoomed in.
 * Callbacks run on one background thread attached to the JVM (daemon), in the order posted, each
 * through JniHandler's static callback methods. What they carry:
 *  - connection: {"status": "connecting" | "success" (+ "info") | "user or password error" |
 *    "unknown error" (no recorder at that address)}; then per channel the alarm MsgDevStatReport
 *    {"Channel","Status":2,"VLossState","Abilities"} (an NVR/MDVR: one MsgRemoteCHStatusReq array;
 *    every channel has PTZ and half-duplex talk, the fisheye channels the fisheye ability);
 *  - preview / remote playback: {"status": "start open stream" | "open stream success" |
 *    "network frame arrieved" | "record no data"}; local playback adds "file play end";
 *  - day search: one {"index","time":"begin - end","type","size","new reocrd type",
 *    "record type arr"} per recording, then "Day serach over"; month search: {"day":"D"} per day
 *    with recordings, then null;
 *  - talk: {"status": "talk success" | "talk busy"};
 *  - LAN search (both kinds): {"ip","media port","web port","p2pid","cloud id","product code",
 *    "device name","mac","channel num","device type","http api version","is added"}, then null;
 *  - async JSON and face parameters: {"msgType","result":"success","data":{...}}; the face
 *    session's AI group messages (AI_getGroupConfig, AI_modifyGroup: the recorder's face groups,
 *    saved by id) are answered on the face data callback as {"msgType","data":{"MsgId",
 *    "Result":[...], ...}} bytes;
 *  - remote test: the command's state ({} unless set by se_send_simple_command or known: 336 the
 *    zero-channel view, 309 a disk format running then done).
 */
#define _GNU_SOURCE
#include <jni.h>

#include <arpa/inet.h>
#include <netdb.h>
#include <sys/socket.h>
#include <sys/time.h>
#include <errno.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <sys/stat.h>
#include <time.h>
#include <unistd.h>

#include "sejson.h"

#define JH(name) Java_com_ralletix_sdkwrapper_functions_JniHandler_##name

enum {
    RS_SUCCESS = 0, RS_FAIL = -1, RS_PARSE_JSON_ERROR = -3, RS_DEVICE_NOT_FOUND = -4,
    RS_SESSION_NOT_FOUND = -5, RS_FILE_NOT_FOUND = -8, RS_FILE_ACCESS_ERROR = -9,
    RS_NEED_LOGIN_FIRST = -13, RS_PARAM_ERROR = -14
};

/* ------------------------------------------------------------------------------------------ */
/* JVM, JniHandler class and its callbacks                                                     */

static JavaVM *g_vm;
static jclass g_handler;

enum cb_kind {
    CB_CONNECTION, CB_ALARM, CB_PREVIEW, CB_PLAYBACK_REMOTE, CB_PLAYBACK_LOCAL, CB_DAY, CB_MONTH,
    CB_TALK, CB_SEARCH, CB_MULTI_SEARCH, CB_REMOTE_TEST, CB_ASYNC_QUERY, CB_ASYNC_SET, CB_P2P,
    CB_THUMBNAILS, CB_LOCAL_THUMBNAILS, CB_FACE_DATA, CB_FACE_STATUS, CB_COUNT
};

/* argument shapes: S = (String, Object), SS = (String, String, Object), IS = (int, String,
 * Object), SI = (String, int, Object), B = (byte[], Object) */
enum shape { SH_S, SH_SS, SH_IS, SH_SI, SH_B };

static const struct {
    const char *name;
    int shape;
} g_callbacks[CB_COUNT] = {
    [CB_CONNECTION] = {"connction_callback", SH_S},
    [CB_ALARM] = {"alarm_callback", SH_SS},
    [CB_PREVIEW] = {"preview_callback", SH_S},
    [CB_PLAYBACK_REMOTE] = {"playback_callback_remote", SH_S},
    [CB_PLAYBACK_LOCAL] = {"playback_callback_local", SH_S},
    [CB_DAY] = {"search_record_day_callback", SH_S},
    [CB_MONTH] = {"search_record_month_callback", SH_S},
    [CB_TALK] = {"talk_callback", SH_S},
    [CB_SEARCH] = {"search_device_callback", SH_S},
    [CB_MULTI_SEARCH] = {"start_multi_search_callback", SH_S},
    [CB_REMOTE_TEST] = {"remote_test_callback", SH_IS},
    [CB_ASYNC_QUERY] = {"async_query_json_callback", SH_SI},
    [CB_ASYNC_SET] = {"async_set_json_callback", SH_SI},
    [CB_P2P] = {"check_p2p_status_callback", SH_S},
    [CB_THUMBNAILS] = {"playback_thumbnails_callback", SH_S},
    [CB_LOCAL_THUMBNAILS] = {"local_thumbnails_callback", SH_B},
    [CB_FACE_DATA] = {"human_face_param_data_callback", SH_B},
    [CB_FACE_STATUS] = {"human_face_param_status_callback", SH_S},
};

static const char *shape_sig(int shape) {
    switch (shape) {
        case SH_SS: return "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Object;)V";
        case SH_IS: return "(ILjava/lang/String;Ljava/lang/Object;)V";
        case SH_SI: return "(Ljava/lang/String;ILjava/lang/Object;)V";
        case SH_B: return "([BLjava/lang/Object;)V";
        default: return "(Ljava/lang/String;Ljava/lang/Object;)V";
    }
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    (void) reserved;
    g_vm = vm;
    JNIEnv *env;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
    /* Found here, with the loader of the class that loads the library; the callback thread
     * could not find it through FindClass. */
    jclass cls = (*env)->FindClass(env, "com/ralletix/sdkwrapper/functions/JniHandler");
    if (!cls) return JNI_ERR;
    g_handler = (*env)->NewGlobalRef(env, cls);
    return JNI_VERSION_1_6;
}

/* ------------------------------------------------------------------------------------------ */
/* small helpers                                                                               */

static double now_ms(void) {
    struct timespec ts;
    clock_gettime(CLOCK_REALTIME, &ts);
    return ts.tv_sec * 1000.0 + ts.tv_nsec / 1e6;
}

static char *jstr(JNIEnv *env, jstring s) {
    if (!s) return NULL;
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    char *out = strdup(c ? c : "");
    if (c) (*env)->ReleaseStringUTFChars(env, s, c);
    return out;
}

static jstring mkjstr(JNIEnv *env, const char *s) {
    return s ? (*env)->NewStringUTF(env, s) : NULL;
}

static void copy(char *dst, size_t size, const char *src) {
    snprintf(dst, size, "%s", src ? src : "");
}

/* "YYYY-MM-DD HH:MM:SS" (local time) to seconds; -1 when it does not parse. */
static time_t parse_time(const char *s) {
    struct tm tm;
    memset(&tm, 0, sizeof tm);
    if (!s || sscanf(s, "%d-%d-%d %d:%d:%d", &tm.tm_year, &tm.tm_mon, &tm.tm_mday, &tm.tm_hour,
                     &tm.tm_min, &tm.tm_sec) < 3) return -1;
    tm.tm_year -= 1900;
    tm.tm_mon -= 1;
    tm.tm_isdst = -1;
    return mktime(&tm);
}

static void format_time(time_t t, char *out, size_t size) {
    struct tm tm;
    localtime_r(&t, &tm);
    strftime(out, size, "%Y-%m-%d %H:%M:%S", &tm);
}

/* Reads a Java system property, else the environment variable, else the default. */
static char *setting(JNIEnv *env, const char *property, const char *variable, const char *dflt) {
    char *value = NULL;
    if (env) {
        jclass system = (*env)->FindClass(env, "java/lang/System");
        jmethodID get = system ? (*env)->GetStaticMethodID(env, system, "getProperty",
                                                           "(Ljava/lang/String;)Ljava/lang/String;") : NULL;
        if (get) {
            jstring key = (*env)->NewStringUTF(env, property);
            jstring v = (jstring) (*env)->CallStaticObjectMethod(env, system, get, key);
            if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
            value = jstr(env, v);
        }
        if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
    }
    if (!value && getenv(variable)) value = strdup(getenv(variable));
    if (!value) value = strdup(dflt);
    return value;
}

/* ------------------------------------------------------------------------------------------ */
/* the stand-in recorder                                                                       */

typedef struct param {
    char *key;
    char *value;
    struct param *next;
} param;

static struct {
    char user[64], password[64];
    int password_changed;   /* set through message 505; then it wins over the property */
    char http_host[64];
    int http_port;
    char cookie[256], token[256], protocol[16];
    char address[128], p2pid[64], name[64], mac[32];
    char push_server[128];
    int channels, type, record_days, https_port, dual_talk;
    unsigned long long fisheye;   /* bit N: channel N is a fisheye camera */
    param *params;
} rec;

static pthread_mutex_t g_lock = PTHREAD_MUTEX_INITIALIZER;

static void load_settings(JNIEnv *env) {
    char *v;
    v = setting(env, "recorder.user", "RECORDER_USER", "admin"); copy(rec.user, sizeof rec.user, v); free(v);
    if (!rec.password_changed) {
        v = setting(env, "recorder.password", "RECORDER_PASSWORD", "admin123");
        copy(rec.password, sizeof rec.password, v);
        free(v);
    }
    v = setting(env, "recorder.http.host", "RECORDER_HTTP_HOST", "127.0.0.1"); copy(rec.http_host, sizeof rec.http_host, v); free(v);
    v = setting(env, "recorder.http.port", "RECORDER_HTTP_PORT", "80"); rec.http_port = atoi(v); free(v);
    v = setting(env, "recorder.cookie", "RECORDER_COOKIE", "session=stand-in-session"); copy(rec.cookie, sizeof rec.cookie, v); free(v);
    v = setting(env, "recorder.token", "RECORDER_TOKEN", "stand-in-token"); copy(rec.token, sizeof rec.token, v); free(v);
    v = setting(env, "recorder.protocol", "RECORDER_PROTOCOL", "media"); copy(rec.protocol, sizeof rec.protocol, v); free(v);
    v = setting(env, "recorder.address", "RECORDER_ADDRESS", "127.0.0.1"); copy(rec.address, sizeof rec.address, v); free(v);
    v = setting(env, "recorder.p2pid", "RECORDER_P2PID", "RSV0000STANDIN0001"); copy(rec.p2pid, sizeof rec.p2pid, v); free(v);
    v = setting(env, "recorder.name", "RECORDER_NAME", "Stand-in DVR"); copy(rec.name, sizeof rec.name, v); free(v);
    v = setting(env, "recorder.channels", "RECORDER_CHANNELS", "4"); rec.channels = atoi(v); free(v);
    v = setting(env, "recorder.type", "RECORDER_TYPE", "0"); rec.type = atoi(v); free(v);
    v = setting(env, "recorder.recordDays", "RECORDER_RECORD_DAYS", "7"); rec.record_days = atoi(v); free(v);
    v = setting(env, "recorder.httpsPort", "RECORDER_HTTPS_PORT", "0"); rec.https_port = atoi(v); free(v);
    v = setting(env, "recorder.dualTalk", "RECORDER_DUAL_TALK", "0"); rec.dual_talk = atoi(v); free(v);
    v = setting(env, "recorder.pushServer", "RECORDER_PUSH_SERVER", ""); copy(rec.push_server, sizeof rec.push_server, v); free(v);
    v = setting(env, "recorder.fisheyeChannels", "RECORDER_FISHEYE_CHANNELS", "");
    rec.fisheye = 0;
    for (char *p = v; *p; ) {
        char *end;
        long ch = strtol(p, &end, 10);
        if (end == p) { p++; continue; }
        if (ch >= 0 && ch < 64) rec.fisheye |= 1ULL << ch;
        p = end;
    }
    free(v);
    if (rec.channels <= 0) rec.channels = 4;
    if (rec.http_port <= 0) rec.http_port = 80;
    copy(rec.mac, sizeof rec.mac, "00:23:63:00:00:01");
}

/* caller holds g_lock */
static const char *param_get(const char *key) {
    for (param *p = rec.params; p; p = p->next)
        if (strcmp(p->key, key) == 0) return p->value;
    return NULL;
}

static void param_put(const char *key, const char *value) {
    for (param *p = rec.params; p; p = p->next) {
        if (strcmp(p->key, key) == 0) {
            free(p->value);
            p->value = strdup(value);
            return;
        }
    }
    param *p = calloc(1, sizeof *p);
    p->key = strdup(key);
    p->value = strdup(value);
    p->next = rec.params;
    rec.params = p;
}

/* The key a legacy message is stored under. Its "type" is mostly the operation (800, 900, 1000,
 * 2000: set, query with data, query, set); any other type names the channel the message is for
 * (e.g. 715, a channel's floodlight and siren), which gets its own copy. */
static void message_key(long long message, long long type, char *out, size_t size) {
    if (type < 0 || type == 800 || type == 900 || type == 1000 || type == 2000)
        snprintf(out, size, "message:%lld", message);
    else
        snprintf(out, size, "message:%lld/%lld", message, type);
}

/* A page name of the {"msgType"} family: "getAlarmScheduleInfo" and "setAlarmScheduleInfo" are
 * both the page "AlarmScheduleInfo". */
static void page_key(const char *msg_type, char *out, size_t size) {
    const char *name = msg_type ? msg_type : "";
    if (strncasecmp(name, "get", 3) == 0 || strncasecmp(name, "set", 3) == 0) name += 3;
    snprintf(out, size, "page:%s", name);
}

static int address_matches(const char *address) {
    if (!address) return 0;
    return strcmp(address, "127.0.0.1") == 0 || strcasecmp(address, "localhost") == 0
           || strcmp(address, rec.address) == 0 || strcmp(address, rec.p2pid) == 0;
}

/* recordings: per channel, on each of the last record_days days up to today, three recordings;
 * type bits: 1 = schedule (normal), 4 = motion */
typedef struct {
    time_t begin, end;
    int type;
} recording;

static const struct {
    int begin_min, length_min, type;
} g_day_plan[] = {{8 * 60, 30, 1}, {12 * 60, 10, 4}, {20 * 60, 45, 1}};
#define PLAN_COUNT (int) (sizeof g_day_plan / sizeof g_day_plan[0])

static time_t day_start(time_t t) {
    struct tm tm;
    localtime_r(&t, &tm);
    tm.tm_hour = tm.tm_min = tm.tm_sec = 0;
    tm.tm_isdst = -1;
    return mktime(&tm);
}

/* Fills out (capacity max) with the recordings of a channel overlapping [from, to] whose type
 * matches the mask (0 = any), oldest first; returns the count. */
static int find_recordings(int channel, time_t from, time_t to, long long mask, recording *out, int max) {
    int n = 0;
    if (channel < 0 || channel >= rec.channels) return 0;
    time_t now = time(NULL);
    time_t today = day_start(now);
    for (int d = rec.record_days - 1; d >= 0; d--) {
        struct tm tm;
        localtime_r(&today, &tm);
        tm.tm_mday -= d;
        tm.tm_isdst = -1;
        time_t day = mktime(&tm);
        for (int i = 0; i < PLAN_COUNT; i++) {
            struct tm b;
            localtime_r(&day, &b);
            b.tm_min = g_day_plan[i].begin_min;
            b.tm_isdst = -1;
            recording r;
            r.begin = mktime(&b);
            r.end = r.begin + g_day_plan[i].length_min * 60;
            r.type = g_day_plan[i].type;
            if (r.begin > now) continue;  /* not recorded yet */
            if (r.end > now) r.end = now;
            if (r.end < from || r.begin > to) continue;
            if (mask != 0 && (mask & r.type) == 0) continue;
            if (n < max) out[n++] = r;
        }
    }
    return n;
}

/* ------------------------------------------------------------------------------------------ */
/* objects: devices and sessions                                                               */

enum kind {
    K_DEVICE = 1, K_PREVIEW, K_PLAYBACK, K_LOCAL_PLAYBACK, K_SYNC, K_DAY_SEARCH, K_MONTH_SEARCH,
    K_TALK, K_ASYNC, K_MULTI_SEARCH, K_THUMBNAILS, K_LOCAL_THUMBNAILS, K_FACE, K_SURFACE,
    K_TIMER   /* a pending "file play end" of a local playback (its device field), or a USB backup's
                 pending progress (device: the device, channel -1) */
};

typedef struct obj {
    jlong id;
    int kind;
    jlong device;          /* the device a session belongs to */
    int channel;
    char stream[32];
    /* device */
    int logged_in;
    char *login_rsp;
    char *api_device, *api_channel;   /* HTTP API pages for the login info, or NULL */
    char address[128];
    jobject device_callback;   /* global ref: a device's DeviceCallback (last login), or the callback
                                  a local playback, thumbnail or face session keeps */
    /* sessions */
    int sound;
    FILE *record;              /* local recording being written */
    char record_path[512];
    time_t record_begin;
    /* playback clock: position pos at wall time pos_at, moving at rate (0 = paused) */
    double pos, pos_at, rate;
    time_t begin, end;
    char mode[32];
    jlong sync;                /* the sync group a playback session is in */
    /* what the session's window shows: fisheye display mode (-1 none) and auto cruise, the
     * proportion, the digital zoom (1 = none) */
    int fisheye_mode, fisheye_cruise;
    char proportion[32];
    double zoom;
    char *file;                /* local playback: the file played */
    struct obj *next;
} obj;

static obj *g_objs;
static jlong g_next_id = 0x10001;

/* caller holds g_lock */
static obj *obj_new(int kind) {
    obj *o = calloc(1, sizeof *o);
    o->id = g_next_id++;
    o->kind = kind;
    o->channel = -1;
    o->rate = 1;
    copy(o->mode, sizeof o->mode, "normal");
    o->fisheye_mode = -1;
    copy(o->proportion, sizeof o->proportion, "full window");
    o->zoom = 1;
    o->next = g_objs;
    g_objs = o;
    return o;
}

static obj *obj_get(jlong id, int kind) {
    for (obj *o = g_objs; o; o = o->next)
        if (o->id == id && (kind == 0 || o->kind == kind)) return o;
    return NULL;
}

/* a session of one of the given kinds (0-terminated list) */
static obj *session_get(jlong id, const int *kinds) {
    for (obj *o = g_objs; o; o = o->next) {
        if (o->id != id) continue;
        for (const int *k = kinds; *k; k++)
            if (o->kind == *k) return o;
    }
    return NULL;
}

static void obj_free(JNIEnv *env, obj *gone) {
    for (obj **p = &g_objs; *p; p = &(*p)->next) {
        if (*p == gone) {
            *p = gone->next;
            break;
        }
    }
    if (gone->kind == K_LOCAL_PLAYBACK) {
        for (obj *o = g_objs, *next; o; o = next) {
            next = o->next;
            if (o->kind == K_TIMER && o->device == gone->id) obj_free(env, o);
        }
    }
    if (gone->record) fclose(gone->record);
    if (gone->device_callback && env) (*env)->DeleteGlobalRef(env, gone->device_callback);
    free(gone->login_rsp);
    free(gone->api_device);
    free(gone->api_channel);
    free(gone->file);
    free(gone);
}

/* a logged-in device, or NULL */
static obj *logged_in_device(jlong id) {
    obj *d = obj_get(id, K_DEVICE);
    return d && d->logged_in ? d : NULL;
}

/* ------------------------------------------------------------------------------------------ */
/* the callback thread                                                                         */

typedef struct event {
    double due;
    int cb;
    jlong owner;      /* delivered only while this object exists (0 = always) */
    jobject target;   /* global ref */
    char *s1, *s2;
    int n;
    unsigned char *bytes;
    int nbytes;
    int null_s1;      /* pass null as the string */
    struct event *next;
} event;

static event *g_events;
static pthread_cond_t g_events_cond = PTHREAD_COND_INITIALIZER;
static pthread_once_t g_worker_once = PTHREAD_ONCE_INIT;
static jmethodID g_methods[CB_COUNT];

static void dispatch(JNIEnv *env, event *e) {
    if (!g_methods[e->cb]) {
        g_methods[e->cb] = (*env)->GetStaticMethodID(env, g_handler, g_callbacks[e->cb].name,
                                                     shape_sig(g_callbacks[e->cb].shape));
        if (!g_methods[e->cb]) {
            (*env)->ExceptionDescribe(env);
            (*env)->ExceptionClear(env);
            return;
        }
    }
    jmethodID m = g_methods[e->cb];
    jstring s1 = e->null_s1 ? NULL : mkjstr(env, e->s1);
    switch (g_callbacks[e->cb].shape) {
        case SH_SS: {
            jstring s2 = mkjstr(env, e->s2);
            (*env)->CallStaticVoidMethod(env, g_handler, m, s1, s2, e->target);
            if (s2) (*env)->DeleteLocalRef(env, s2);
            break;
        }
        case SH_IS:
            (*env)->CallStaticVoidMethod(env, g_handler, m, (jint) e->n, s1, e->target);
            break;
        case SH_SI:
            (*env)->CallStaticVoidMethod(env, g_handler, m, s1, (jint) e->n, e->target);
            break;
        case SH_B: {
            jbyteArray array = (*env)->NewByteArray(env, e->nbytes);
            (*env)->SetByteArrayRegion(env, array, 0, e->nbytes, (const jbyte *) e->bytes);
            (*env)->CallStaticVoidMethod(env, g_handler, m, array, e->target);
            (*env)->DeleteLocalRef(env, array);
            break;
        }
        default:
            (*env)->CallStaticVoidMethod(env, g_handler, m, s1, e->target);
    }
    if ((*env)->ExceptionCheck(env)) {
        /* a callback that throws is reported and the thread goes on */
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
    }
    if (s1) (*env)->DeleteLocalRef(env, s1);
}

static void event_free(JNIEnv *env, event *e) {
    if (e->target) (*env)->DeleteGlobalRef(env, e->target);
    free(e->s1);
    free(e->s2);
    free(e->bytes);
    free(e);
}

static void *worker(void *arg) {
    (void) arg;
    JNIEnv *env;
    if ((*g_vm)->AttachCurrentThreadAsDaemon(g_vm, (void **) &env, NULL) != JNI_OK) return NULL;
    pthread_mutex_lock(&g_lock);
    for (;;) {
        while (!g_events) pthread_cond_wait(&g_events_cond, &g_lock);
        double wait = g_events->due - now_ms();
        if (wait > 0) {
            struct timespec ts;
            clock_gettime(CLOCK_REALTIME, &ts);
            double until = ts.tv_sec * 1000.0 + ts.tv_nsec / 1e6 + wait;
            ts.tv_sec = (time_t) (until / 1000);
            ts.tv_nsec = (long) ((until - ts.tv_sec * 1000.0) * 1e6);
            pthread_cond_timedwait(&g_events_cond, &g_lock, &ts);
            continue;
        }
        event *e = g_events;
        g_events = e->next;
        int deliver = e->owner == 0 || obj_get(e->owner, 0) != NULL;
        pthread_mutex_unlock(&g_lock);
        if (deliver && (*env)->PushLocalFrame(env, 16) == 0) {
            dispatch(env, e);
            (*env)->PopLocalFrame(env, NULL);
        }
        event_free(env, e);
        pthread_mutex_lock(&g_lock);
    }
    return NULL;
}

static void start_worker(void) {
    pthread_t t;
    pthread_attr_t attr;
    pthread_attr_init(&attr);
    pthread_attr_setdetachstate(&attr, PTHREAD_CREATE_DETACHED);
    pthread_create(&t, &attr, worker, NULL);
    pthread_attr_destroy(&attr);
}

/* Queues a callback; caller holds g_lock. target is a local or global ref (a new global ref is
 * taken). s1 NULL passes a null string. */
static event *post_full(JNIEnv *env, int cb, jlong owner, int delay_ms, jobject target,
                        const char *s1, const char *s2, int n) {
    pthread_once(&g_worker_once, start_worker);
    event *e = calloc(1, sizeof *e);
    e->due = now_ms() + delay_ms;
    e->cb = cb;
    e->owner = owner;
    e->target = target ? (*env)->NewGlobalRef(env, target) : NULL;
    e->s1 = s1 ? strdup(s1) : NULL;
    e->null_s1 = s1 == NULL;
    e->s2 = s2 ? strdup(s2) : NULL;
    e->n = n;
    event **p = &g_events;
    while (*p && (*p)->due <= e->due) p = &(*p)->next;
    e->next = *p;
    *p = e;
    pthread_cond_signal(&g_events_cond);
    return e;
}

static void post(JNIEnv *env, int cb, jlong owner, int delay_ms, jobject target, const char *s1) {
    post_full(env, cb, owner, delay_ms, target, s1, NULL, 0);
}

static void post_status(JNIEnv *env, int cb, jlong owner, int delay_ms, jobject target, const char *status) {
    sbuf b;
    sb_init(&b);
    sb_add(&b, "{\"status\":");
    sb_add_jstr(&b, status);
    sb_add(&b, "}");
    post(env, cb, owner, delay_ms, target, b.s);
    sb_free(&b);
}

static void post_bytes(JNIEnv *env, int cb, jlong owner, int delay_ms, jobject target,
                       const unsigned char *bytes, int nbytes) {
    event *e = post_full(env, cb, owner, delay_ms, target, "", NULL, 0);
    e->bytes = malloc((size_t) nbytes);
    memcpy(e->bytes, bytes, (size_t) nbytes);
    e->nbytes = nbytes;
}

/* ------------------------------------------------------------------------------------------ */
/* files: snapshots and recordings                                                             */

/* A small 24-bit BMP picture, w x h, of a grey shade picked by seed; returns its size. */
static int make_picture(int seed, int w, int h, unsigned char **out) {
    int row = (w * 3 + 3) & ~3;
    int size = 54 + row * h;
    unsigned char *p = calloc(1, (size_t) size);
    p[0] = 'B';
    p[1] = 'M';
    memcpy(p + 2, &size, 4);
    int offset = 54, header = 40, planes_bits = 1 | (24 << 16), image = row * h;
    memcpy(p + 10, &offset, 4);
    memcpy(p + 14, &header, 4);
    memcpy(p + 18, &w, 4);
    memcpy(p + 22, &h, 4);
    memcpy(p + 26, &planes_bits, 4);
    memcpy(p + 34, &image, 4);
    unsigned char shade = (unsigned char) (64 + (seed * 37) % 160);
    for (int y = 0; y < h; y++)
        for (int x = 0; x < w; x++) {
            unsigned char *px = p + 54 + y * row + x * 3;
            px[0] = shade;
            px[1] = (unsigned char) (shade + x);
            px[2] = (unsigned char) (shade + y);
        }
    *out = p;
    return size;
}

static void make_parent_dirs(const char *path) {
    char tmp[512];
    copy(tmp, sizeof tmp, path);
    for (char *p = tmp + 1; *p; p++) {
        if (*p == '/') {
            *p = 0;
            mkdir(tmp, 0775);
            *p = '/';
        }
    }
}

static int write_picture(const char *path, int seed) {
    if (!path || !*path) return RS_PARAM_ERROR;
    make_parent_dirs(path);
    FILE *f = fopen(path, "wb");
    if (!f) return RS_FILE_ACCESS_ERROR;
    unsigned char *data;
    int size = make_picture(seed, 64, 36, &data);
    size_t written = fwrite(data, 1, (size_t) size, f);
    free(data);
    return fclose(f) == 0 && written == (size_t) size ? RS_SUCCESS : RS_FILE_ACCESS_ERROR;
}

/* Reads a local recording's time span (seconds); 0 on success. */
static int read_recording_span(const char *path, time_t *begin, time_t *end) {
    FILE *f = path ? fopen(path, "r") : NULL;
    if (!f) return RS_FILE_NOT_FOUND;
    char line[256];
    long long b = -1, e = -1;
    while (fgets(line, sizeof line, f)) {
        sscanf(line, "begin %lld", &b);
        sscanf(line, "end %lld", &e);
    }
    fclose(f);
    if (b < 0 || e < b) return RS_FILE_ACCESS_ERROR;
    *begin = (time_t) b;
    *end = (time_t) e;
    return RS_SUCCESS;
}

/* ------------------------------------------------------------------------------------------ */
/* SDK, log                                                                                    */

JNIEXPORT jint JNICALL JH(se_1sdk_1wrapper_1init)(JNIEnv *env, jclass cls, jstring param) {
    (void) cls; (void) param;
    pthread_mutex_lock(&g_lock);
    load_settings(env);
    pthread_mutex_unlock(&g_lock);
    return RS_SUCCESS;
}

JNIEXPORT jstring JNICALL JH(se_1get_1sdk_1version)(JNIEnv *env, jclass cls, jstring param) {
    (void) cls; (void) param;
    return (*env)->NewStringUTF(env, "SDKWrapper stand-in 1.0");
}

JNIEXPORT jint JNICALL JH(se_1init_1log)(JNIEnv *env, jclass cls, jstring param) {
    (void) env; (void) cls; (void) param;
    return RS_SUCCESS;
}

JNIEXPORT jint JNICALL JH(se_1init_1log_1ex)(JNIEnv *env, jclass cls, jstring param, jobject o) {
    (void) env; (void) cls; (void) param; (void) o;
    return RS_SUCCESS;
}

/* The P2P relay servers the app hands over at start (AppConfig.getP2PServerParam): kept, never
 * contacted (the stand-in recorder answers to its P2P id without a relay). */
static char *g_p2p_servers;

JNIEXPORT jint JNICALL JH(se_1init_1p2p_1resource_1manual)(JNIEnv *env, jclass cls, jstring param) {
    (void) cls;
    char *p = jstr(env, param);
    if (!p || !js_valid(p)) {
        free(p);
        return RS_PARSE_JSON_ERROR;
    }
    pthread_mutex_lock(&g_lock);
    free(g_p2p_servers);
    g_p2p_servers = p;
    pthread_mutex_unlock(&g_lock);
    return RS_SUCCESS;
}

/* ------------------------------------------------------------------------------------------ */
/* devices                                                                                     */

JNIEXPORT jlong JNICALL JH(se_1create_1device)(JNIEnv *env, jclass cls) {
    (void) env; (void) cls;
    pthread_mutex_lock(&g_lock);
    jlong id = obj_new(K_DEVICE)->id;
    pthread_mutex_unlock(&g_lock);
    return id;
}

static char *build_login_rsp(void) {
    sbuf b;
    sb_init(&b);
    sb_add(&b, "{\"DeviceName\":");
    sb_add_jstr(&b, rec.name);
    sb_printf(&b, ",\"HighType\":%d,\"ChannelNum\":%d,\"AnalogChNum\":%d,\"PushType\":5",
              rec.type << 8, rec.channels, rec.type == 3 ? 0 : rec.channels);
    sb_add(&b, ",\"MacAddr\":");
    sb_add_jstr(&b, rec.mac);
    sb_add(&b, ",\"p2pId\":");
    sb_add_jstr(&b, rec.p2pid);
    sb_add(&b, ",\"DevVer\":\"V1.0.0-standin\",\"AlarmOutNum\":1,\"AlarmInNum\":1"
               ",\"ControlBitArray\":[0,0,0,0,65536,0,0,0],\"PageControl\":0,\"PageControl2\":16"
               ",\"ControlBit\":0,\"ControlBit2\":0,\"ZeroChFlag\":0,\"CloudStorageFlag\":0");
    sb_printf(&b, ",\"https_port\":%d", rec.https_port);
    sb_add(&b, ",\"http_api_version\":\"\",\"TalkMode\":0"
               ",\"RemoteFtpUpgradeSupport\":0,\"FtpPcSendFlag\":0");
    sb_printf(&b, ",\"DualtalkShowTag\":%d", rec.dual_talk);
    /* PageControl2 bit 4: the recorder serves playback thumbnails (see "thumbnails" below) */
    /* its one account is the administrator, with every right */
    sb_add(&b, ",\"ISAdmin\":1,\"UserSetRight\":4294967295}");
    return sb_take(&b);
}

/* A page of the recorder's HTTP API, asked of the HTTP stand-in with the session the login hands
 * out (or, without a cookie, a request to another server): the reply body, or NULL. */
static char *http_post(const char *host, int port, const char *path, const char *cookie, const char *token,
                       const char *body) {
    struct addrinfo hints, *res = NULL;
    memset(&hints, 0, sizeof hints);
    hints.ai_family = AF_INET;
    hints.ai_socktype = SOCK_STREAM;
    char service[16];
    snprintf(service, sizeof service, "%d", port);
    if (getaddrinfo(host, service, &hints, &res) != 0 || !res) return NULL;
    int fd = socket(res->ai_family, res->ai_socktype, res->ai_protocol);
    struct timeval tv = {3, 0};
    if (fd >= 0) {
        setsockopt(fd, SOL_SOCKET, SO_RCVTIMEO, &tv, sizeof tv);
        setsockopt(fd, SOL_SOCKET, SO_SNDTIMEO, &tv, sizeof tv);
    }
    if (fd < 0 || connect(fd, res->ai_addr, res->ai_addrlen) != 0) {
        if (fd >= 0) close(fd);
        freeaddrinfo(res);
        return NULL;
    }
    freeaddrinfo(res);
    sbuf req;
    sb_init(&req);
    sb_printf(&req, "POST %s HTTP/1.1\r\nHost: %s:%d\r\n", path, host, port);
    if (cookie) sb_printf(&req, "Cookie: %s\r\nX-csrftoken: %s\r\n", cookie, token);
    sb_printf(&req, "Content-Type: application/json\r\nContent-Length: %zu\r\nConnection: close\r\n\r\n%s",
              strlen(body), body);
    size_t sent = 0;
    while (sent < req.len) {
        ssize_t n = send(fd, req.s + sent, req.len - sent, 0);
        if (n <= 0) break;
        sent += (size_t) n;
    }
    sb_free(&req);
    sbuf resp;
    sb_init(&resp);
    char chunk[4096];
    for (;;) {
        ssize_t n = recv(fd, chunk, sizeof chunk, 0);
        if (n <= 0) break;
        sb_addn(&resp, chunk, (size_t) n);
        char *head_end = strstr(resp.s, "\r\n\r\n");
        char *length = head_end ? strcasestr(resp.s, "Content-Length:") : NULL;
        if (length && length < head_end
            && resp.len >= (size_t) (head_end + 4 - resp.s) + strtoul(length + 15, NULL, 10)) break;
    }
    close(fd);
    char *out = NULL;
    char *head_end = strstr(resp.s, "\r\n\r\n");
    if (head_end && strncmp(resp.s, "HTTP/1.1 200", 12) == 0) out = strdup(head_end + 4);
    sb_free(&resp);
    return out;
}

/* For a recorder of the HTTP API (protocol other than "media") the login info carries its device
 * and channel info pages, asked of the HTTP stand-in; without them it logs in as a "media" one. */
static void fetch_api_info(char **device_info, char **channel_info) {
    *device_info = *channel_info = NULL;
    if (strcmp(rec.protocol, "media") == 0) return;
    const char *body = "{\"version\":\"1.0\",\"data\":{}}";
    *device_info = http_post(rec.http_host, rec.http_port, "/API/Login/DeviceInfo/Get", rec.cookie, rec.token, body);
    *channel_info = http_post(rec.http_host, rec.http_port, "/API/Login/ChannelInfo/Get", rec.cookie, rec.token, body);
    int ok = *device_info && *channel_info && strstr(*device_info, "\"success\"") && strstr(*channel_info, "\"success\"");
    if (!ok) {
        free(*device_info);
        free(*channel_info);
        *device_info = *channel_info = NULL;
    }
}

static void add_login_info(sbuf *b, const char *address, const char *device_info, const char *channel_info) {
    sb_add(b, "{\"ip\":");
    sb_add_jstr(b, rec.http_host);
    sb_printf(b, ",\"port\":%d,\"real_port\":0,\"cookie\":", rec.http_port);
    sb_add_jstr(b, rec.cookie);
    sb_add(b, ",\"token\":");
    sb_add_jstr(b, rec.token);
    sb_add(b, ",\"is_https\":0,\"real_ip_or_id\":");
    sb_add_jstr(b, address);
    sb_add(b, ",\"protocol\":");
    sb_add_jstr(b, device_info && channel_info ? rec.protocol : "media");
    if (device_info && channel_info) {
        sb_add(b, ",\"device_info\":");
        sb_add_jstr(b, device_info);
        sb_add(b, ",\"channel_info\":");
        sb_add_jstr(b, channel_info);
    }
    sb_add(b, ",\"password_enc\":0,\"support_recover_password\":0,\"use_recover_password\":0}");
}

/* After a login the recorder reports its channels (all online, status 2): an NVR or MDVR in one
 * MsgRemoteCHStatusReq array, other recorders one MsgDevStatReport per channel. */
static void post_channel_status(JNIEnv *env, obj *d, jobject callback) {
    sbuf all;
    sb_init(&all);
    sb_add(&all, "[");
    for (int i = 0; i < rec.channels; i++) {
        char status[160];
        /* Abilities: bits 10 (PTZ) and 28 (half-duplex talk) for every channel, as the recorder
         * takes PTZ commands and talk on each; bit 19 (fisheye) for the fisheye channels */
        snprintf(status, sizeof status, "{\"Channel\":%d,\"Status\":2,\"VLossState\":0,\"Abilities\":%lld}", i,
                 (1LL << 10 | 1LL << 28) | (i < 64 && (rec.fisheye >> i & 1) ? 1LL << 19 : 0LL));
        sb_printf(&all, i ? ",%s" : "%s", status);
        if (rec.type != 3 && rec.type != 6)
            post_full(env, CB_ALARM, d->id, 40, callback, "MsgDevStatReport", status, 0);
    }
    sb_add(&all, "]");
    if (rec.type == 3 || rec.type == 6)
        post_full(env, CB_ALARM, d->id, 40, callback, "MsgRemoteCHStatusReq", all.s, 0);
    sb_free(&all);
}

JNIEXPORT jint JNICALL JH(se_1device_1login_1ex)(JNIEnv *env, jclass cls, jlong handle, jstring jparam, jobject callback) {
    (void) cls;
    char *param = jstr(env, jparam);
    int ret = RS_SUCCESS;
    pthread_mutex_lock(&g_lock);
    load_settings(env);
    pthread_mutex_unlock(&g_lock);
    char *api_device, *api_channel;
    fetch_api_info(&api_device, &api_channel);
    pthread_mutex_lock(&g_lock);
    obj *d = obj_get(handle, K_DEVICE);
    char *address = js_get_str(param, "ip or id");
    char *user = js_get_str(param, "user");
    char *password = js_get_str(param, "password");
    if (!d) {
        ret = RS_DEVICE_NOT_FOUND;
    } else if (!js_valid(param)) {
        ret = RS_PARSE_JSON_ERROR;
    } else if (!address || !user) {
        ret = RS_PARAM_ERROR;
    } else {
        if (d->device_callback) (*env)->DeleteGlobalRef(env, d->device_callback);
        d->device_callback = callback ? (*env)->NewGlobalRef(env, callback) : NULL;
        copy(d->address, sizeof d->address, address);
        d->logged_in = 0;
        post_status(env, CB_CONNECTION, d->id, 0, callback, "connecting");
        sbuf b;
        sb_init(&b);
        if (!address_matches(address)) {
            sb_add(&b, "{\"status\":\"unknown error\"}");
        } else if (strcmp(user, rec.user) != 0 || strcmp(password ? password : "", rec.password) != 0) {
            sb_add(&b, "{\"status\":\"user or password error\"}");
        } else {
            d->logged_in = 1;
            free(d->login_rsp);
            d->login_rsp = build_login_rsp();
            free(d->api_device);
            free(d->api_channel);
            d->api_device = api_device;
            d->api_channel = api_channel;
            api_device = api_channel = NULL;
            sb_add(&b, "{\"status\":\"success\",\"info\":");
            add_login_info(&b, address, d->api_device, d->api_channel);
            sb_add(&b, "}");
        }
        post(env, CB_CONNECTION, d->id, 30, callback, b.s);
        if (d->logged_in) post_channel_status(env, d, callback);
        sb_free(&b);
    }
    pthread_mutex_unlock(&g_lock);
    free(api_device);
    free(api_channel);
    free(address);
    free(user);
    free(password);
    free(param);
    return ret;
}

JNIEXPORT jint JNICALL JH(se_1device_1login)(JNIEnv *env, jclass cls, jlong handle, jstring param, jobject callback) {
    return JH(se_1device_1login_1ex)(env, cls, handle, param, callback);
}

JNIEXPORT jstring JNICALL JH(se_1get_1login_1rsp)(JNIEnv *env, jclass cls, jlong handle) {
    (void) cls;
    pthread_mutex_lock(&g_lock);
    obj *d = logged_in_device(handle);
    jstring out = d ? mkjstr(env, d->login_rsp) : NULL;
    pthread_mutex_unlock(&g_lock);
    return out;
}

/* Closes every session of a device; caller holds g_lock. */
static void close_device_sessions(JNIEnv *env, jlong device) {
    for (obj *o = g_objs, *next; o; o = next) {
        next = o->next;
        if (o->kind != K_DEVICE && o->device == device) obj_free(env, o);
    }
}

JNIEXPORT jint JNICALL JH(se_1device_1logout)(JNIEnv *env, jclass cls, jlong handle) {
    (void) cls;
    pthread_mutex_lock(&g_lock);
    obj *d = obj_get(handle, K_DEVICE);
    int ret = RS_DEVICE_NOT_FOUND;
    if (d) {
        close_device_sessions(env, d->id);
        d->logged_in = 0;
        ret = RS_SUCCESS;
    }
    pthread_mutex_unlock(&g_lock);
    return ret;
}

JNIEXPORT jint JNICALL JH(se_1destroy_1device)(JNIEnv *env, jclass cls, jlong handle) {
    (void) cls;
    pthread_mutex_lock(&g_lock);
    obj *d = obj_get(handle, K_DEVICE);
    int ret = RS_DEVICE_NOT_FOUND;
    if (d) {
        close_device_sessions(env, d->id);
        obj_free(env, d);
        ret = RS_SUCCESS;
    }
    pthread_mutex_unlock(&g_lock);
    return ret;
}

JNIEXPORT jint JNICALL JH(se_1reset_1connection)(JNIEnv *env, jclass cls, jlong handle) {
    (void) cls;
    pthread_mutex_lock(&g_lock);
    obj *d = obj_get(handle, K_DEVICE);
    int ret = d ? RS_SUCCESS : RS_DEVICE_NOT_FOUND;
    if (d && d->logged_in) {
        /* the connection is made again: the device reports a fresh login */
        sbuf b;
        sb_init(&b);
        sb_add(&b, "{\"status\":\"success\",\"info\":");
        add_login_info(&b, d->address, d->api_device, d->api_channel);
        sb_add(&b, "}");
        post(env, CB_CONNECTION, d->id, 10, d->device_callback, b.s);
        sb_free(&b);
    }
    pthread_mutex_unlock(&g_lock);
    return ret;
}

/* ------------------------------------------------------------------------------------------ */
/* parameters                                                                                  */

/* Asks the push server (recorder.pushServer) at path with a JSON body: its answer, or NULL. */
static char *push_server_post(const char *path, const char *body) {
    char host[128];
    copy(host, sizeof host, rec.push_server);
    char *colon = strrchr(host, ':');
    if (!colon) return NULL;
    *colon = 0;
    return http_post(host, atoi(colon + 1), path, NULL, NULL, body);
}

/* The push service (message 429, msgType "PushService", request {"sub_type",...}), through which
 * the app binds a phone to the recorder's alarm push:
 *  - GetAccessToken {"token": the phone's Firebase token}: registers the phone for the recorder's
 *    push id (its MAC) at the push server (POST /register) and answers the access token the server
 *    hands out, {"access_token"};
 *  - Query: the alarm types the recorder pushes by default ("default") and, asked with a phone's
 *    access token ("token"), the filter that phone subscribed ("filter");
 *  - Subscribe {"mobile":{"token": access token,...},"filter"}: hands the phone's filter on to the
 *    push server (POST /subscribe) and keeps it;
 *  - Unsubscribe {"token": access token}: drops the phone at the push server (POST /unregister).
 * Without a push server, or when it refuses, the answer is "err". Caller holds g_lock. */
static void push_service(sbuf *b, const char *request) {
    char *sub_type = js_get_str(request, "sub_type");
    char *mobile = js_get_raw(request, "mobile");
    char *token = js_get_str(mobile ? mobile : request, "token");
    char *filter = js_get_raw(request, "filter");
    char key[320];
    snprintf(key, sizeof key, "push:%s", token ? token : "");
    sbuf body, reply;
    sb_init(&body);
    sb_init(&reply);
    char *answer = NULL;
    if (!sub_type || (!token && strcmp(sub_type, "Query") != 0)) {
        /* nothing to answer */
    } else if (strcmp(sub_type, "GetAccessToken") == 0) {
        sb_add(&body, "{\"uid\":");
        sb_add_jstr(&body, token);
        sb_add(&body, ",\"token\":");
        sb_add_jstr(&body, token);
        sb_add(&body, ",\"push_id\":");
        sb_add_jstr(&body, rec.mac);
        sb_add(&body, "}");
        answer = push_server_post("/register", body.s);
        char *access = answer ? js_get_str(answer, "access_token") : NULL;
        if (access) {
            sb_add(&reply, "{\"access_token\":");
            sb_add_jstr(&reply, access);
            sb_add(&reply, "}");
        }
        free(access);
    } else if (strcmp(sub_type, "Query") == 0) {
        const char *kept = param_get(key);
        sb_add(&reply, "{\"default\":{\"Motion\":true,\"VideoLoss\":true,\"IOAlarm\":true,"
                       "\"StorageError\":true,\"StorageFull\":true}");
        if (kept && *kept) {
            sb_add(&reply, ",\"filter\":");
            sb_add(&reply, kept);
        }
        sb_add(&reply, "}");
    } else if (strcmp(sub_type, "Subscribe") == 0 && filter) {
        sb_add(&body, "{\"access_token\":");
        sb_add_jstr(&body, token);
        sb_add(&body, ",\"filter\":");
        sb_add(&body, filter);
        sb_add(&body, "}");
        answer = push_server_post("/subscribe", body.s);
        if (answer) {
            param_put(key, filter);
            sb_add(&reply, "{}");
        }
    } else if (strcmp(sub_type, "Unsubscribe") == 0) {
        sb_add(&body, "{\"access_token\":");
        sb_add_jstr(&body, token);
        sb_add(&body, "}");
        answer = push_server_post("/unregister", body.s);
        if (answer) {
            param_put(key, "");
            sb_add(&reply, "{}");
        }
    }
    if (reply.len) {
        sb_add(b, "{\"msgType\":\"PushService\",\"data\":");
        sb_add(b, reply.s);
        sb_add(b, "}");
    } else {
        sb_add(b, "err");
    }
    sb_free(&body);
    sb_free(&reply);
    free(answer);
    free(filter);
    free(token);
    free(mobile);
    free(sub_type);
}

JNIEXPORT jstring JNICALL JH(se_1query_1param)(JNIEnv *env, jclass cls, jlong handle, jstring jparam) {
    (void) cls;
    char *param = jstr(env, jparam);
    jstring out;
    pthread_mutex_lock(&g_lock);
    if (!logged_in_device(handle) || !js_valid(param)) {
        out = (*env)->NewStringUTF(env, "err");
    } else {
        long long message = js_get_int(param, "message", -1);
        char key[160];
        sbuf b;
        sb_init(&b);
        if (message == 429) {
            /* {"msgType":"getX","data":{...}} asks for page X */
            char *data = js_get_str(param, "data");
            char *msg_type = js_get_str(data, "msgType");
            if (msg_type && strcmp(msg_type, "PushService") == 0) {
                char *request = js_get_raw(data, "data");
                push_service(&b, request ? request : "{}");
                free(request);
            } else {
                page_key(msg_type, key, sizeof key);
                const char *stored = param_get(key);
                sb_add(&b, "{\"msgType\":");
                sb_add_jstr(&b, msg_type ? msg_type : "");
                sb_add(&b, ",\"data\":");
                sb_add(&b, stored ? stored : "{}");
                sb_add(&b, "}");
            }
            free(msg_type);
            free(data);
        } else if (message == 511 && !param_get("message:511")) {
            /* network base: the recorder's address and ports */
            struct in_addr a;
            unsigned char ip[4] = {127, 0, 0, 1};
            if (inet_aton(rec.http_host, &a)) memcpy(ip, &a.s_addr, 4);
            sb_printf(&b, "{\"IPAddr\":[{\"item\":%d},{\"item\":%d},{\"item\":%d},{\"item\":%d}],"
                          "\"WebPort\":%d,\"MediaPort\":9000,\"NetworkMode\":0}",
                      ip[0], ip[1], ip[2], ip[3], rec.http_port);
        } else {
            message_key(message, js_get_int(param, "type", -1), key, sizeof key);
            const char *stored = param_get(key);
            if (!stored && message == 715) {
                /* a channel's floodlight and siren: both off */
                stored = "{\"FloodLightMode\":0,\"AudioAlarmSwitch\":0}";
            }
            sb_add(&b, stored ? stored : "{}");
        }
        out = (*env)->NewStringUTF(env, b.s);
        sb_free(&b);
    }
    pthread_mutex_unlock(&g_lock);
    free(param);
    return out;
}

/* Stores one set request; caller holds g_lock. */
static int store_param(long long message, long long type, const char *value) {
    char key[160];
    if (message == 505) {
        /* the login password */
        if (!value || !*value) return RS_PARAM_ERROR;
        copy(rec.password, sizeof rec.password, value);
        rec.password_changed = 1;
        return RS_SUCCESS;
    }
    if (message == 429) {
        if (!js_valid(value)) return RS_PARSE_JSON_ERROR;
        char *msg_type = js_get_str(value, "msgType");
        char *data = js_get_raw(value, "data");
        page_key(msg_type, key, sizeof key);
        param_put(key, data ? data : "{}");
        free(msg_type);
        free(data);
        return RS_SUCCESS;
    }
    message_key(message, type, key, sizeof key);
    param_put(key, value ? value : "");
    return RS_SUCCESS;
}

JNIEXPORT jint JNICALL JH(se_1set_1param)(JNIEnv *env, jclass cls, jlong handle, jstring jkey, jstring jvalue) {
    (void) cls;
    char *key = jstr(env, jkey);
    char *value = jstr(env, jvalue);
    int ret;
    pthread_mutex_lock(&g_lock);
    if (!obj_get(handle, K_DEVICE)) ret = RS_DEVICE_NOT_FOUND;
    else if (!logged_in_device(handle)) ret = RS_NEED_LOGIN_FIRST;
    else if (!js_valid(key)) ret = RS_PARSE_JSON_ERROR;
    else ret = store_param(js_get_int(key, "message", -1), js_get_int(key, "type", -1), value);
    pthread_mutex_unlock(&g_lock);
    free(key);
    free(value);
    return ret;
}

/* USB backup ("UDisk"): a USB disk is attached to the recorder. getUDiskBackupInfo tells what it
 * backs up; setUDiskBackupInfo with a ClipBackup (channels, startTime/endTime as [y,M,d,h,m,s],
 * recordType) starts a task copying those recordings (at the size the day search reports), which
 * reports its progress as BackupCtl/BackupProcess alarms (BackupStatus 1 running, 0 done, 2
 * cancelled); a cancelTask stops the running task. */
#define BACKUP_STEPS 4
#define BACKUP_STEP_MS 300
static struct {
    int task;              /* the last task's id */
    double until;          /* when the running task ends (now_ms); over: none runs */
    double begun;
    long long total;
} g_backup;

static time_t time_of_array(const char *array) {
    struct tm tm;
    memset(&tm, 0, sizeof tm);
    if (!array || sscanf(array, " [ %d , %d , %d , %d , %d , %d", &tm.tm_year, &tm.tm_mon, &tm.tm_mday,
                         &tm.tm_hour, &tm.tm_min, &tm.tm_sec) != 6) return 0;
    tm.tm_year -= 1900;
    tm.tm_mon -= 1;
    tm.tm_isdst = -1;
    return mktime(&tm);
}

typedef struct {
    time_t from, to;
    long long mask, bytes;
} backup_span;

static void add_channel_bytes(const char *elem, size_t len, void *ctx) {
    (void) len;
    backup_span *span = ctx;
    recording found[256];
    int n = find_recordings(atoi(elem), span->from, span->to, span->mask, found, 256);
    for (int i = 0; i < n; i++) {
        time_t b = found[i].begin > span->from ? found[i].begin : span->from;
        time_t e = found[i].end < span->to ? found[i].end : span->to;
        if (e > b) span->bytes += (long long) (e - b) * 256 * 1024;
    }
}

/* Queues one BackupProcess alarm for the device; caller holds g_lock. */
static void post_backup_process(JNIEnv *env, obj *d, jlong owner, int delay_ms, long long copied, int status) {
    char info[320];
    snprintf(info, sizeof info, "{\"mainType\":\"BackupCtl\",\"subType\":\"BackupProcess\",\"infoData\":{\"TaskId\":%d,"
                                "\"RecrdBackupInfo\":{\"CopySize\":%lld,\"TotalSize\":%lld,\"BackupStatus\":%d}}}",
             g_backup.task, copied, g_backup.total, status);
    post_full(env, CB_ALARM, owner, delay_ms, d->device_callback, "MsgAlarmJsonInfo", info, 0);
}

/* Drops the progress still queued for the device's task; caller holds g_lock. */
static void drop_backup_progress(JNIEnv *env, jlong device) {
    for (obj *o = g_objs, *next; o; o = next) {
        next = o->next;
        if (o->kind == K_TIMER && o->device == device && o->channel == -1) obj_free(env, o);
    }
}

/* The reply's data for a USB backup request (caller frees); caller holds g_lock. */
static char *usb_backup(JNIEnv *env, obj *d, const char *msg_type, const char *data) {
    if (strcmp(msg_type, "getUDiskBackupInfo") == 0)
        return strdup("{\"HasStoreDevice\":1,\"RecordBackupInfo\":{\"supportedRecordType\":[1,4],"
                      "\"supportedFileFormat\":[0,1,2],\"supportedStreamType\":[0,1]}}");
    double now = now_ms();
    int running = now < g_backup.until;
    if (data && js_find(data, "cancelTask")) {
        if (!running || js_get_int(data, "cancelTask", -1) != g_backup.task) return strdup("{\"result\":\"failed\"}");
        drop_backup_progress(env, d->id);
        long long copied = (long long) (g_backup.total * ((now - g_backup.begun) / (g_backup.until - g_backup.begun)));
        g_backup.until = 0;
        post_backup_process(env, d, d->id, 10, copied, 2);
        return strdup("{\"result\":\"success\"}");
    }
    char *clip = data ? js_get_raw(data, "ClipBackup") : NULL;
    char *channels = clip ? js_get_raw(clip, "channel") : NULL;
    char *start = clip ? js_get_raw(clip, "startTime") : NULL;
    char *end = clip ? js_get_raw(clip, "endTime") : NULL;
    backup_span span = {time_of_array(start), time_of_array(end), clip ? js_get_int(clip, "recordType", 0) : 0, 0};
    const char *result = "success";
    if (running || !channels || span.from == 0 || span.to <= span.from) {
        result = "failed";
    } else {
        js_array_each(channels, add_channel_bytes, &span);
        drop_backup_progress(env, d->id);
        g_backup.task++;
        g_backup.total = span.bytes;
        g_backup.begun = now;
        g_backup.until = span.bytes ? now + BACKUP_STEPS * BACKUP_STEP_MS : 0;
        if (!span.bytes) {
            post_backup_process(env, d, d->id, 20, 0, 0);
        } else {
            for (int i = 0; i <= BACKUP_STEPS; i++) {
                obj *timer = obj_new(K_TIMER);
                timer->device = d->id;
                timer->channel = -1;
                post_backup_process(env, d, timer->id, 20 + i * BACKUP_STEP_MS, span.bytes * i / BACKUP_STEPS,
                                    i < BACKUP_STEPS ? 1 : 0);
            }
        }
    }
    free(clip);
    free(channels);
    free(start);
    free(end);
    sbuf b;
    sb_init(&b);
    sb_printf(&b, "{\"result\":\"%s\"}", result);
    return sb_take(&b);
}

/* async JSON: {"msgType":..., "data":{...}} requests, answered on the callback thread */
static jlong start_async(JNIEnv *env, jlong handle, jstring jjson, jobject callback, int set) {
    char *json = jstr(env, jjson);
    jlong id = 0;
    pthread_mutex_lock(&g_lock);
    if (logged_in_device(handle) && js_valid(json)) {
        obj *s = obj_new(K_ASYNC);
        s->device = handle;
        id = s->id;
        char *msg_type = js_get_str(json, "msgType");
        char key[160];
        page_key(msg_type, key, sizeof key);
        sbuf b;
        sb_init(&b);
        sb_add(&b, "{\"msgType\":");
        sb_add_jstr(&b, msg_type ? msg_type : "");
        if (set && msg_type && strstr(msg_type, "UDiskBackupInfo")) {
            char *data = js_get_raw(json, "data");
            char *reply = usb_backup(env, obj_get(handle, K_DEVICE), msg_type, data);
            sb_add(&b, ",\"result\":\"success\",\"data\":");
            sb_add(&b, reply);
            sb_add(&b, "}");
            free(reply);
            free(data);
        } else if (set) {
            char *data = js_get_raw(json, "data");
            param_put(key, data ? data : "{}");
            free(data);
            sb_add(&b, ",\"result\":\"success\",\"data\":{\"status\":0}}");
        } else {
            const char *stored = param_get(key);
            sb_add(&b, ",\"result\":\"success\",\"data\":");
            sb_add(&b, stored ? stored : "{}");
            sb_add(&b, "}");
        }
        post_full(env, set ? CB_ASYNC_SET : CB_ASYNC_QUERY, id, 10, callback, b.s, NULL, (int) b.len);
        sb_free(&b);
        free(msg_type);
    }
    pthread_mutex_unlock(&g_lock);
    free(json);
    return id;
}

JNIEXPORT jlong JNICALL JH(se_1start_1async_1query_1json)(JNIEnv *env, jclass cls, jlong handle, jstring json, jobject callback, jboolean enable) {
    (void) cls; (void) enable;
    return start_async(env, handle, json, callback, 0);
}

JNIEXPORT jlong JNICALL JH(se_1start_1async_1set_1json)(JNIEnv *env, jclass cls, jlong handle, jstring json, jobject callback, jboolean enable) {
    (void) cls; (void) enable;
    return start_async(env, handle, json, callback, 1);
}

JNIEXPORT jint JNICALL JH(se_1remove_1async_1json_1callback)(JNIEnv *env, jclass cls, jlong handle, jlong user_handle) {
    (void) cls;
    pthread_mutex_lock(&g_lock);
    obj *s = obj_get(user_handle, K_ASYNC);
    int ret = RS_SESSION_NOT_FOUND;
    if (s && s->device == handle) {
        obj_free(env, s);
        ret = RS_SUCCESS;
    }
    pthread_mutex_unlock(&g_lock);
    return ret;
}

/* remote tests: the reply is the state the command reads */
JNIEXPORT jint JNICALL JH(se_1remote_1test)(JNIEnv *env, jclass cls, jlong handle, jint cmd, jstring jname, jobject callback) {
    (void) cls;
    char *name = jstr(env, jname);
    int ret = RS_SUCCESS;
    pthread_mutex_lock(&g_lock);
    obj *d = logged_in_device(handle);
    if (!obj_get(handle, K_DEVICE)) {
        ret = RS_DEVICE_NOT_FOUND;
    } else if (!d) {
        ret = RS_NEED_LOGIN_FIRST;
    } else {
        sbuf b;
        sb_init(&b);
        char key[64];
        snprintf(key, sizeof key, "command:%d", cmd);
        const char *state = param_get(key);
        if (cmd == 336) {
            /* zero-channel preview: mode, split and the channels shown */
            sb_printf(&b, "{\"PreviewMode\":%lld,\"SplitMode\":4,\"ChnList\":[",
                      state ? js_get_int(state, "PreviewMode", 0) : 0);
            for (int i = 0; i < rec.channels; i++) sb_printf(&b, i ? ",%d" : "%d", i);
            sb_add(&b, "]}");
            post_full(env, CB_REMOTE_TEST, d->id, 10, callback, b.s, NULL, cmd);
        } else if (cmd == 309) {
            /* disk format: running, then done */
            post_full(env, CB_REMOTE_TEST, d->id, 10, callback, "{\"State\":1,\"Progress\":50}", NULL, cmd);
            post_full(env, CB_REMOTE_TEST, d->id, 60, callback, "{\"State\":0,\"Progress\":100}", NULL, cmd);
        } else {
            post_full(env, CB_REMOTE_TEST, d->id, 10, callback, state ? state : "{}", NULL, cmd);
        }
        sb_free(&b);
    }
    pthread_mutex_unlock(&g_lock);
    free(name);
    return ret;
}

JNIEXPORT jint JNICALL JH(se_1send_1simple_1command)(JNIEnv *env, jclass cls, jlong handle, jint param1, jint param2, jstring json) {
    (void) cls; (void) param2;
    char *value = jstr(env, json);
    int ret = RS_DEVICE_NOT_FOUND;
    pthread_mutex_lock(&g_lock);
    if (logged_in_device(handle)) {
        char key[64];
        snprintf(key, sizeof key, "command:%d", param1);
        param_put(key, value ? value : "{}");
        ret = RS_SUCCESS;
    }
    pthread_mutex_unlock(&g_lock);
    free(value);
    return ret;
}

/* ------------------------------------------------------------------------------------------ */
/* live preview and what every media session shares                                            */

static const int MEDIA_KINDS[] = {K_PREVIEW, K_PLAYBACK, K_LOCAL_PLAYBACK, 0};
static const int PLAY_KINDS[] = {K_PLAYBACK, K_LOCAL_PLAYBACK, K_SYNC, 0};

static int channel_ok(int channel) {
    return channel >= 0 && channel < rec.channels;
}

JNIEXPORT jlong JNICALL JH(se_1start_1preview_1v1)(JNIEnv *env, jclass cls, jlong handle, jstring jparam, jobject surface, jobject callback) {
    (void) cls; (void) surface;
    char *param = jstr(env, jparam);
    jlong id = 0;
    pthread_mutex_lock(&g_lock);
    int channel = (int) js_get_int(param, "channel", -1);
    if (logged_in_device(handle) && channel_ok(channel)) {
        obj *s = obj_new(K_PREVIEW);
        s->device = handle;
        s->channel = channel;
        char *stream = js_get_str(param, "stream type");
        copy(s->stream, sizeof s->stream, stream ? stream : "main stream");
        free(stream);
        id = s->id;
        post_status(env, CB_PREVIEW, id, 0, callback, "start open stream");
        post_status(env, CB_PREVIEW, id, 20, callback, "open stream success");
        post_status(env, CB_PREVIEW, id, 40, callback, "network frame arrieved");
    }
    pthread_mutex_unlock(&g_lock);
    free(param);
    return id;
}

JNIEXPORT jlong JNICALL JH(se_1start_1preview)(JNIEnv *env, jclass cls, jlong handle, jstring param, jobject callback) {
    return JH(se_1start_1preview_1v1)(env, cls, handle, param, NULL, callback);
}

JNIEXPORT jint JNICALL JH(se_1stop_1preview)(JNIEnv *env, jclass cls, jlong handle) {
    (void) cls;
    pthread_mutex_lock(&g_lock);
    obj *s = obj_get(handle, K_PREVIEW);
    int ret = RS_SESSION_NOT_FOUND;
    if (s) {
        obj_free(env, s);
        ret = RS_SUCCESS;
    }
    pthread_mutex_unlock(&g_lock);
    return ret;
}

/* a media session's check: RS_SUCCESS or RS_SESSION_NOT_FOUND */
static int media_exists(jlong handle) {
    pthread_mutex_lock(&g_lock);
    int ret = session_get(handle, MEDIA_KINDS) ? RS_SUCCESS : RS_SESSION_NOT_FOUND;
    pthread_mutex_unlock(&g_lock);
    return ret;
}

JNIEXPORT jint JNICALL JH(se_1capture_1picture)(JNIEnv *env, jclass cls, jlong handle, jstring jparam) {
    (void) cls;
    char *param = jstr(env, jparam);
    char *path = js_get_str(param, "picture name");
    pthread_mutex_lock(&g_lock);
    obj *s = session_get(handle, MEDIA_KINDS);
    int ret = s ? write_picture(path, s->channel + 1) : RS_SESSION_NOT_FOUND;
    pthread_mutex_unlock(&g_lock);
    free(path);
    free(param);
    return ret;
}

JNIEXPORT jint JNICALL JH(se_1start_1record)(JNIEnv *env, jclass cls, jlong handle, jstring jparam) {
    (void) cls;
    char *param = jstr(env, jparam);
    char *path = js_get_str(param, "file name");
    char *picture = js_get_str(param, "picture name");
    int ret;
    pthread_mutex_lock(&g_lock);
    obj *s = session_get(handle, MEDIA_KINDS);
    if (!s) {
        ret = RS_SESSION_NOT_FOUND;
    } else if (s->record) {
        ret = RS_FAIL;  /* already recording */
    } else if (!path || !*path) {
        ret = RS_PARAM_ERROR;
    } else {
        make_parent_dirs(path);
        s->record = fopen(path, "w");
        if (!s->record) {
            ret = RS_FILE_ACCESS_ERROR;
        } else {
            copy(s->record_path, sizeof s->record_path, path);
            s->record_begin = time(NULL);
            if (picture && *picture) write_picture(picture, s->channel + 1);
            ret = RS_SUCCESS;
        }
    }
    pthread_mutex_unlock(&g_lock);
    free(path);
    free(picture);
    free(param);
    return ret;
}

JNIEXPORT jint JNICALL JH(se_1stop_1record)(JNIEnv *env, jclass cls, jlong handle) {
    (void) env; (void) cls;
    int ret;
    pthread_mutex_lock(&g_lock);
    obj *s = session_get(handle, MEDIA_KINDS);
    if (!s) {
        ret = RS_SESSION_NOT_FOUND;
    } else if (!s->record) {
        ret = RS_FAIL;
    } else {
        /* the stand-in's recording: what was recorded and when, no video */
        time_t end = time(NULL);
        if (end <= s->record_begin) end = s->record_begin + 1;
        fprintf(s->record, "SDKWrapper stand-in recording\nchannel %d\nstream %s\nbegin %lld\nend %lld\n",
                s->channel, s->stream, (long long) s->record_begin, (long long) end);
        ret = fclose(s->record) == 0 ? RS_SUCCESS : RS_FILE_ACCESS_ERROR;
        s->record = NULL;
    }
    pthread_mutex_unlock(&g_lock);
    return ret;
}

JNIEXPORT jint JNICALL JH(se_1open_1sound)(JNIEnv *env, jclass cls, jlong handle) {
    (void) env; (void) cls;
    pthread_mutex_lock(&g_lock);
    obj *s = session_get(handle, MEDIA_KINDS);
    if (s) s->sound = 1;
    pthread_mutex_unlock(&g_lock);
    return s ? RS_SUCCESS : RS_SESSION_NOT_FOUND;
}

JNIEXPORT jint JNICALL JH(se_1close_1sound)(JNIEnv *env, jclass cls, jlong handle) {
    (void) env; (void) cls;
    pthread_mutex_lock(&g_lock);
    obj *s = session_get(handle, MEDIA_KINDS);
    if (s) s->sound = 0;
    pthread_mutex_unlock(&g_lock);
    return s ? RS_SUCCESS : RS_SESSION_NOT_FOUND;
}

JNIEXPORT jint JNICALL JH(se_1switch_1stream_1type)(JNIEnv *env, jclass cls, jlong handle, jstring jparam) {
    (void) cls;
    char *param = jstr(env, jparam);
    char *stream = js_get_str(param, "stream type");
    int ret;
    pthread_mutex_lock(&g_lock);
    obj *s = session_get(handle, MEDIA_KINDS);
    if (!s) ret = RS_SESSION_NOT_FOUND;
    else if (!stream) ret = RS_PARAM_ERROR;
    else {
        copy(s->stream, sizeof s->stream, stream);
        ret = RS_SUCCESS;
    }
    pthread_mutex_unlock(&g_lock);
    free(stream);
    free(param);
    return ret;
}

JNIEXPORT jint JNICALL JH(se_1set_1video_1proportion)(JNIEnv *env, jclass cls, jlong handle, jstring jparam) {
    (void) cls;
    char *param = jstr(env, jparam);
    char *proportion = js_get_str(param, "proportion");
    int ret;
    pthread_mutex_lock(&g_lock);
    obj *s = session_get(handle, MEDIA_KINDS);
    if (!s) ret = RS_SESSION_NOT_FOUND;
    else if (!proportion) ret = RS_PARAM_ERROR;
    else {
        copy(s->proportion, sizeof s->proportion, proportion);
        ret = RS_SUCCESS;
    }
    pthread_mutex_unlock(&g_lock);
    free(proportion);
    free(param);
    return ret;
}

/* a media session on a fisheye channel, else NULL; caller holds g_lock */
static obj *fisheye_session(jlong handle, int *ret) {
    obj *s = session_get(handle, MEDIA_KINDS);
    *ret = !s ? RS_SESSION_NOT_FOUND
              : s->channel < 0 || s->channel >= 64 || !(rec.fisheye >> s->channel & 1) ? RS_FAIL : RS_SUCCESS;
    return *ret == RS_SUCCESS ? s : NULL;
}

/* fisheye PTZ: {"auto cruise": 1 | 0} starts or stops the cruise */
JNIEXPORT jint JNICALL JH(se_1fisheye_1ptz_1control)(JNIEnv *env, jclass cls, jlong handle, jstring jparam) {
    (void) cls;
    char *param = jstr(env, jparam);
    int ret;
    pthread_mutex_lock(&g_lock);
    obj *s = fisheye_session(handle, &ret);
    if (s && !js_valid(param)) ret = RS_PARSE_JSON_ERROR;
    else if (s) s->fisheye_cruise = (int) js_get_int(param, "auto cruise", s->fisheye_cruise);
    pthread_mutex_unlock(&g_lock);
    free(param);
    return ret;
}

/* PTZ commands (legacy and new form) on a logged-in device; the last one is kept as the page
 * "PtzControl" (message 429 "getPtzControl" reads it), and every one, in the order sent, in the
 * page "PtzControlLog" as {"commands":[...]} */
static jint ptz_control(JNIEnv *env, jlong handle, jstring jparam) {
    char *param = jstr(env, jparam);
    int ret;
    pthread_mutex_lock(&g_lock);
    if (!obj_get(handle, K_DEVICE)) ret = RS_DEVICE_NOT_FOUND;
    else if (!logged_in_device(handle)) ret = RS_NEED_LOGIN_FIRST;
    else if (!js_valid(param)) ret = RS_PARSE_JSON_ERROR;
    else {
        param_put("page:PtzControl", param);
        const char *log = param_get("page:PtzControlLog");
        size_t kept = log ? strlen(log) - 2 : 0; /* the log without its closing "]}" */
        char *next = malloc(kept + strlen(param) + 20);
        if (log) sprintf(next, "%.*s,%s]}", (int) kept, log, param);
        else sprintf(next, "{\"commands\":[%s]}", param);
        param_put("page:PtzControlLog", next);
        free(next);
        ret = RS_SUCCESS;
    }
    pthread_mutex_unlock(&g_lock);
    free(param);
    return ret;
}

JNIEXPORT jint JNICALL JH(se_1ptz_1control)(JNIEnv *env, jclass cls, jlong handle, jstring param) {
    (void) cls;
    return ptz_control(env, handle, param);
}

JNIEXPORT jint JNICALL JH(se_1new_1ptz_1control)(JNIEnv *env, jclass cls, jlong handle, jstring param) {
    (void) cls;
    return ptz_control(env, handle, param);
}

/* the fisheye display mode of a fisheye channel's window */
JNIEXPORT jint JNICALL JH(se_1set_1fishsye_1mode)(JNIEnv *env, jclass cls, jlong handle, jint mode) {
    (void) env; (void) cls;
    int ret;
    pthread_mutex_lock(&g_lock);
    obj *s = fisheye_session(handle, &ret);
    if (s) s->fisheye_mode = mode;
    pthread_mutex_unlock(&g_lock);
    return ret;
}

JNIEXPORT jint JNICALL JH(se_1android_1surface_1change_1v1)(JNIEnv *env, jclass cls, jlong handle, jint w, jint h, jobject surface) {
    (void) env; (void) cls; (void) w; (void) h; (void) surface;
    return media_exists(handle);
}

/* render surfaces: created and destroyed; nothing is drawn */
JNIEXPORT jlong JNICALL JH(se_1android_1surface_1create)(JNIEnv *env, jclass cls) {
    (void) env; (void) cls;
    pthread_mutex_lock(&g_lock);
    jlong id = obj_new(K_SURFACE)->id;
    pthread_mutex_unlock(&g_lock);
    return id;
}

JNIEXPORT jint JNICALL JH(se_1android_1surface_1destory)(JNIEnv *env, jclass cls, jlong handle) {
    (void) cls;
    pthread_mutex_lock(&g_lock);
    obj *s = obj_get(handle, K_SURFACE);
    if (s) obj_free(env, s);
    pthread_mutex_unlock(&g_lock);
    return s ? RS_SUCCESS : RS_SESSION_NOT_FOUND;
}

static int surface_exists(jlong handle) {
    pthread_mutex_lock(&g_lock);
    int ret = obj_get(handle, K_SURFACE) ? RS_SUCCESS : RS_SESSION_NOT_FOUND;
    pthread_mutex_unlock(&g_lock);
    return ret;
}

JNIEXPORT jint JNICALL JH(se_1android_1surface_1change)(JNIEnv *env, jclass cls, jlong handle, jint w, jint h, jlong surface) {
    (void) env; (void) cls; (void) w; (void) h; (void) surface;
    return surface_exists(handle);
}

JNIEXPORT jint JNICALL JH(se_1android_1surface_1draw)(JNIEnv *env, jclass cls, jlong handle, jlong surface) {
    (void) env; (void) cls; (void) surface;
    return surface_exists(handle);
}

/* touches on a session's window (the last argument is the session): a wheel (1) zooms by the
 * scale, a double click (4) goes back to no zoom; moves, downs and ups only pan */
JNIEXPORT jint JNICALL JH(se_1video_1mouse_1event)(JNIEnv *env, jclass cls, jfloat lastX, jfloat lastY, jfloat scale, jint action, jlong surface) {
    (void) env; (void) cls; (void) lastX; (void) lastY;
    int ret = RS_SUCCESS;
    pthread_mutex_lock(&g_lock);
    obj *s = session_get(surface, MEDIA_KINDS);
    if (!s) ret = RS_SESSION_NOT_FOUND;
    else if (action == 1 && scale > 0) s->zoom = s->zoom * scale < 1 ? 1 : s->zoom * scale;
    else if (action == 4) s->zoom = 1;
    pthread_mutex_unlock(&g_lock);
    return ret;
}

JNIEXPORT jboolean JNICALL JH(se_1window_1in_1zoom_1status)(JNIEnv *env, jclass cls, jlong handle) {
    (void) env; (void) cls;
    pthread_mutex_lock(&g_lock);
    obj *s = session_get(handle, MEDIA_KINDS);
    jboolean zoomed = s && s->zoom > 1.0001;
    pthread_mutex_unlock(&g_lock);
    return zoomed;
}

/* what a media session shows: {"channel","stream type","proportion","zoom","fisheye mode",
 * "auto cruise"}; NULL for no session */
JNIEXPORT jstring JNICALL JH(se_1get_1stream_1info)(JNIEnv *env, jclass cls, jlong handle) {
    (void) cls;
    sbuf b;
    sb_init(&b);
    pthread_mutex_lock(&g_lock);
    obj *s = session_get(handle, MEDIA_KINDS);
    if (s) {
        sb_printf(&b, "{\"channel\":%d,\"stream type\":", s->channel);
        sb_add_jstr(&b, s->stream);
        sb_add(&b, ",\"proportion\":");
        sb_add_jstr(&b, s->proportion);
        sb_printf(&b, ",\"zoom\":%.3f,\"fisheye mode\":%d,\"auto cruise\":%d}", s->zoom, s->fisheye_mode,
                  s->fisheye_cruise);
    }
    pthread_mutex_unlock(&g_lock);
    jstring out = s ? mkjstr(env, b.s) : NULL;
    sb_free(&b);
    return out;
}

JNIEXPORT jint JNICALL JH(se_1window_1set_1scale_1size)(JNIEnv *env, jclass cls, jlong handle, jfloat width) {
    (void) env; (void) cls; (void) width;
    return media_exists(handle);
}

/* ------------------------------------------------------------------------------------------ */
/* playback: remote, local, sync groups                                                        */

/* the session's position now, in seconds; caller holds g_lock */
static double play_position(obj *s) {
    double pos = s->pos + s->rate * (now_ms() - s->pos_at) / 1000.0;
    if (s->end > 0 && pos > s->end) pos = (double) s->end;
    return pos;
}

static void play_seek(obj *s, double pos) {
    s->pos = pos;
    s->pos_at = now_ms();
}

static double mode_rate(const char *mode) {
    if (!mode) return 1;
    if (strcmp(mode, "pause") == 0 || strcmp(mode, "single frame") == 0) return 0;
    int n;
    if (sscanf(mode, "%d times faster", &n) == 1 && strstr(mode, "faster")) return n;
    if (sscanf(mode, "%d times slower", &n) == 1 && strstr(mode, "slower")) return 1.0 / n;
    return 1;
}

/* (Re)schedules "file play end" for a local playback, for when its clock reaches the end: the
 * one posted before is dropped with its timer. Caller holds g_lock. */
static void schedule_local_end(JNIEnv *env, obj *s) {
    if (s->kind != K_LOCAL_PLAYBACK) return;
    for (obj *o = g_objs, *next; o; o = next) {
        next = o->next;
        if (o->kind == K_TIMER && o->device == s->id) obj_free(env, o);
    }
    if (s->rate <= 0) return;
    obj *timer = obj_new(K_TIMER);
    timer->device = s->id;
    double left = (s->end - play_position(s)) / s->rate;
    if (left < 0) left = 0;
    post_status(env, CB_PLAYBACK_LOCAL, timer->id, (int) (left * 1000), s->device_callback, "file play end");
}

JNIEXPORT jlong JNICALL JH(se_1start_1remote_1playback_1v1)(JNIEnv *env, jclass cls, jlong handle, jstring jparam, jobject surface, jobject callback) {
    (void) cls; (void) surface;
    char *param = jstr(env, jparam);
    jlong id = 0;
    pthread_mutex_lock(&g_lock);
    int channel = (int) js_get_int(param, "channel", -1);
    char *begin_s = js_get_str(param, "begin time");
    char *end_s = js_get_str(param, "end time");
    time_t begin = parse_time(begin_s), end = parse_time(end_s);
    if (logged_in_device(handle) && channel_ok(channel) && begin >= 0 && end >= begin) {
        obj *s = obj_new(K_PLAYBACK);
        s->device = handle;
        s->channel = channel;
        char *stream = js_get_str(param, "stream type");
        copy(s->stream, sizeof s->stream, stream ? stream : "main stream");
        free(stream);
        id = s->id;
        recording found[64];
        int n = find_recordings(channel, begin, end, js_get_int(param, "record type", 0), found, 64);
        s->begin = begin;
        s->end = end;
        post_status(env, CB_PLAYBACK_REMOTE, id, 0, callback, "start open stream");
        if (n == 0) {
            play_seek(s, (double) begin);
            s->rate = 0;
            post_status(env, CB_PLAYBACK_REMOTE, id, 20, callback, "record no data");
        } else {
            /* plays from the first recording at or after the begin time */
            play_seek(s, (double) (found[0].begin > begin ? found[0].begin : begin));
            post_status(env, CB_PLAYBACK_REMOTE, id, 20, callback, "open stream success");
            post_status(env, CB_PLAYBACK_REMOTE, id, 40, callback, "network frame arrieved");
        }
    }
    pthread_mutex_unlock(&g_lock);
    free(begin_s);
    free(end_s);
    free(param);
    return id;
}

JNIEXPORT jlong JNICALL JH(se_1start_1remote_1playback)(JNIEnv *env, jclass cls, jlong handle, jstring param, jobject callback) {
    return JH(se_1start_1remote_1playback_1v1)(env, cls, handle, param, NULL, callback);
}

JNIEXPORT jlong JNICALL JH(se_1start_1local_1playback_1v1)(JNIEnv *env, jclass cls, jstring jparam, jobject surface, jobject callback) {
    (void) cls; (void) surface;
    char *param = jstr(env, jparam);
    char *file = js_get_str(param, "file name");
    jlong id = 0;
    time_t begin, end;
    if (file && read_recording_span(file, &begin, &end) == RS_SUCCESS) {
        pthread_mutex_lock(&g_lock);
        obj *s = obj_new(K_LOCAL_PLAYBACK);
        s->file = strdup(file);
        s->begin = begin;
        s->end = end;
        play_seek(s, (double) begin);
        id = s->id;
        post_status(env, CB_PLAYBACK_LOCAL, id, 0, callback, "open stream success");
        post_status(env, CB_PLAYBACK_LOCAL, id, 20, callback, "network frame arrieved");
        s->device_callback = callback ? (*env)->NewGlobalRef(env, callback) : NULL;
        schedule_local_end(env, s);
        pthread_mutex_unlock(&g_lock);
    }
    free(file);
    free(param);
    return id;
}

JNIEXPORT jlong JNICALL JH(se_1start_1local_1playback)(JNIEnv *env, jclass cls, jstring param, jobject callback) {
    return JH(se_1start_1local_1playback_1v1)(env, cls, param, NULL, callback);
}

JNIEXPORT jstring JNICALL JH(se_1get_1file_1time)(JNIEnv *env, jclass cls, jstring jfile) {
    (void) cls;
    char *file = jstr(env, jfile);
    time_t begin, end;
    jstring out = NULL;
    if (read_recording_span(file, &begin, &end) == RS_SUCCESS) {
        char b[32], e[32], json[256];
        format_time(begin, b, sizeof b);
        format_time(end, e, sizeof e);
        snprintf(json, sizeof json, "{\"begin time\":\"%s\",\"end time\":\"%s\","
                                    "\"begin time millisecond\":%lld,\"end time millisecond\":%lld}",
                 b, e, (long long) begin * 1000, (long long) end * 1000);
        out = (*env)->NewStringUTF(env, json);
    }
    free(file);
    return out;
}

/* the session whose clock a playback call reads: a sync group reads its first member */
static obj *clock_of(obj *s) {
    if (s && s->kind == K_SYNC) {
        for (obj *o = g_objs; o; o = o->next)
            if (o->kind == K_PLAYBACK && o->sync == s->id) return o;
        return NULL;
    }
    return s;
}

JNIEXPORT jstring JNICALL JH(se_1get_1current_1time)(JNIEnv *env, jclass cls, jlong handle) {
    (void) cls;
    jstring out = NULL;
    pthread_mutex_lock(&g_lock);
    obj *s = clock_of(session_get(handle, PLAY_KINDS));
    if (s) {
        char t[32];
        format_time((time_t) play_position(s), t, sizeof t);
        out = (*env)->NewStringUTF(env, t);
    }
    pthread_mutex_unlock(&g_lock);
    return out;
}

JNIEXPORT jlong JNICALL JH(se_1get_1current_1time_1millisecond)(JNIEnv *env, jclass cls, jlong handle) {
    (void) env; (void) cls;
    jlong out = 0;
    pthread_mutex_lock(&g_lock);
    obj *s = clock_of(session_get(handle, PLAY_KINDS));
    if (s) out = (jlong) (play_position(s) * 1000);
    pthread_mutex_unlock(&g_lock);
    return out;
}

JNIEXPORT jint JNICALL JH(se_1seek_1by_1time)(JNIEnv *env, jclass cls, jlong handle, jstring jparam) {
    (void) cls;
    char *param = jstr(env, jparam);
    /* the time comes as "YYYY-MM-DD HH:MM:SS", or as {"time": ...} */
    char *inner = js_get_str(param, "time");
    time_t t = parse_time(inner ? inner : param);
    int ret;
    pthread_mutex_lock(&g_lock);
    obj *s = session_get(handle, PLAY_KINDS);
    if (!s) {
        ret = RS_SESSION_NOT_FOUND;
    } else if (t < 0) {
        ret = RS_PARAM_ERROR;
    } else {
        ret = RS_SUCCESS;
        for (obj *o = g_objs; o; o = o->next)
            if (o == s || (s->kind == K_SYNC && o->kind == K_PLAYBACK && o->sync == s->id))
                play_seek(o, (double) t);
        schedule_local_end(env, s);
    }
    pthread_mutex_unlock(&g_lock);
    free(inner);
    free(param);
    return ret;
}

JNIEXPORT jint JNICALL JH(se_1set_1play_1mode)(JNIEnv *env, jclass cls, jlong handle, jstring jparam) {
    (void) cls;
    char *param = jstr(env, jparam);
    char *mode = js_get_str(param, "operation type");
    int ret;
    pthread_mutex_lock(&g_lock);
    obj *s = session_get(handle, PLAY_KINDS);
    if (!s) {
        ret = RS_SESSION_NOT_FOUND;
    } else if (!mode) {
        ret = RS_PARAM_ERROR;
    } else {
        ret = RS_SUCCESS;
        for (obj *o = g_objs; o; o = o->next) {
            if (o == s || (s->kind == K_SYNC && o->kind == K_PLAYBACK && o->sync == s->id)) {
                play_seek(o, play_position(o));
                o->rate = mode_rate(mode);
                copy(o->mode, sizeof o->mode, mode);
            }
        }
        schedule_local_end(env, s);
    }
    pthread_mutex_unlock(&g_lock);
    free(mode);
    free(param);
    return ret;
}

JNIEXPORT jint JNICALL JH(se_1stop_1playback)(JNIEnv *env, jclass cls, jlong handle) {
    (void) cls;
    int ret = RS_SESSION_NOT_FOUND;
    pthread_mutex_lock(&g_lock);
    obj *s = session_get(handle, PLAY_KINDS);
    if (s) {
        if (s->kind == K_SYNC) {
            /* a sync group stops with its sessions */
            for (obj *o = g_objs, *next; o; o = next) {
                next = o->next;
                if (o->kind == K_PLAYBACK && o->sync == s->id) obj_free(env, o);
            }
        }
        obj_free(env, s);
        ret = RS_SUCCESS;
    }
    pthread_mutex_unlock(&g_lock);
    return ret;
}

static void add_to_sync(const char *elem, size_t len, void *ctx) {
    char *copy_elem = strndup(elem, len);
    obj *s = obj_get((jlong) js_get_int(copy_elem, "session", 0), K_PLAYBACK);
    if (s) s->sync = *(jlong *) ctx;
    free(copy_elem);
}

JNIEXPORT jlong JNICALL JH(se_1start_1sync_1playback)(JNIEnv *env, jclass cls, jstring jparam) {
    (void) cls;
    char *param = jstr(env, jparam);
    char *sessions = js_get_raw(param, "sess");
    jlong id = 0;
    pthread_mutex_lock(&g_lock);
    if (sessions) {
        obj *g = obj_new(K_SYNC);
        id = g->id;
        js_array_each(sessions, add_to_sync, &id);
        /* the group starts at its first session's position */
        obj *first = clock_of(g);
        if (first) {
            double pos = play_position(first);
            for (obj *o = g_objs; o; o = o->next)
                if (o->kind == K_PLAYBACK && o->sync == id) play_seek(o, pos);
        }
    }
    pthread_mutex_unlock(&g_lock);
    free(sessions);
    free(param);
    return id;
}

JNIEXPORT jint JNICALL JH(se_1sync_1playback_1add_1session)(JNIEnv *env, jclass cls, jlong handle, jlong session) {
    (void) env; (void) cls;
    int ret = RS_SESSION_NOT_FOUND;
    pthread_mutex_lock(&g_lock);
    obj *g = obj_get(handle, K_SYNC);
    obj *s = obj_get(session, K_PLAYBACK);
    if (g && s) {
        obj *first = clock_of(g);
        s->sync = g->id;
        if (first && first != s) {
            play_seek(s, play_position(first));
            s->rate = first->rate;
        }
        ret = RS_SUCCESS;
    }
    pthread_mutex_unlock(&g_lock);
    return ret;
}

JNIEXPORT jint JNICALL JH(se_1sync_1playback_1del_1session)(JNIEnv *env, jclass cls, jlong handle, jlong session) {
    (void) cls;
    int ret = RS_SESSION_NOT_FOUND;
    pthread_mutex_lock(&g_lock);
    obj *s = obj_get(session, K_PLAYBACK);
    if (obj_get(handle, K_SYNC) && s && s->sync == handle) {
        /* a session taken out of its group is stopped */
        obj_free(env, s);
        ret = RS_SUCCESS;
    }
    pthread_mutex_unlock(&g_lock);
    return ret;
}

/* ------------------------------------------------------------------------------------------ */
/* record search                                                                               */

JNIEXPORT jlong JNICALL JH(se_1search_1record_1by_1day)(JNIEnv *env, jclass cls, jlong handle, jstring jparam, jobject callback) {
    (void) cls;
    char *param = jstr(env, jparam);
    char *begin_s = js_get_str(param, "begin time");
    char *end_s = js_get_str(param, "end time");
    time_t begin = parse_time(begin_s), end = parse_time(end_s);
    int channel = (int) js_get_int(param, "channel", -1);
    jlong id = 0;
    pthread_mutex_lock(&g_lock);
    if (logged_in_device(handle) && channel_ok(channel) && begin >= 0 && end >= begin) {
        obj *s = obj_new(K_DAY_SEARCH);
        s->device = handle;
        s->channel = channel;
        id = s->id;
        recording found[256];
        int n = find_recordings(channel, begin, end, js_get_int(param, "record type", 0), found, 256);
        for (int i = 0; i < n; i++) {
            char b[32], e[32];
            format_time(found[i].begin, b, sizeof b);
            format_time(found[i].end, e, sizeof e);
            sbuf j;
            sb_init(&j);
            sb_printf(&j, "{\"index\":%d,\"time\":\"%s - %s\",\"type\":%d,\"size\":%lld,"
                          "\"new reocrd type\":[%d],\"record type arr\":[]}",
                      i, b, e, found[i].type, (long long) (found[i].end - found[i].begin) * 256 * 1024,
                      found[i].type);
            post(env, CB_DAY, id, 5, callback, j.s);
            sb_free(&j);
        }
        post(env, CB_DAY, id, 5, callback, "Day serach over");
    }
    pthread_mutex_unlock(&g_lock);
    free(begin_s);
    free(end_s);
    free(param);
    return id;
}

JNIEXPORT jlong JNICALL JH(se_1search_1record_1by_1month)(JNIEnv *env, jclass cls, jlong handle, jstring jparam, jobject callback) {
    (void) cls;
    char *param = jstr(env, jparam);
    char *month = js_get_str(param, "time");
    int channel = (int) js_get_int(param, "channel", -1);
    int year = 0, mon = 0;
    jlong id = 0;
    pthread_mutex_lock(&g_lock);
    if (logged_in_device(handle) && channel_ok(channel) && month && sscanf(month, "%d-%d", &year, &mon) == 2
        && mon >= 1 && mon <= 12) {
        obj *s = obj_new(K_MONTH_SEARCH);
        s->device = handle;
        s->channel = channel;
        id = s->id;
        long long mask = js_get_int(param, "record type", 0);
        struct tm tm;
        memset(&tm, 0, sizeof tm);
        tm.tm_year = year - 1900;
        tm.tm_mon = mon - 1;
        tm.tm_isdst = -1;
        for (int day = 1; day <= 31; day++) {
            tm.tm_mday = day;
            tm.tm_hour = tm.tm_min = tm.tm_sec = 0;
            tm.tm_isdst = -1;
            struct tm check = tm;
            time_t from = mktime(&check);
            if (check.tm_mon != mon - 1) break;  /* past the month's last day */
            recording found[PLAN_COUNT];
            if (find_recordings(channel, from, from + 86399, mask, found, PLAN_COUNT) > 0) {
                char json[32];
                snprintf(json, sizeof json, "{\"day\":\"%d\"}", day);
                post(env, CB_MONTH, id, 5, callback, json);
            }
        }
        /* a null result ends the search */
        post(env, CB_MONTH, id, 5, callback, NULL);
    }
    pthread_mutex_unlock(&g_lock);
    free(month);
    free(param);
    return id;
}

JNIEXPORT jint JNICALL JH(se_1stop_1search_1record)(JNIEnv *env, jclass cls, jlong handle) {
    (void) cls;
    static const int kinds[] = {K_DAY_SEARCH, K_MONTH_SEARCH, 0};
    pthread_mutex_lock(&g_lock);
    obj *s = session_get(handle, kinds);
    if (s) obj_free(env, s);
    pthread_mutex_unlock(&g_lock);
    return s ? RS_SUCCESS : RS_SESSION_NOT_FOUND;
}

/* ------------------------------------------------------------------------------------------ */
/* thumbnails                                                                                  */

JNIEXPORT jlong JNICALL JH(se_1start_1playback_1thumbnails)(JNIEnv *env, jclass cls, jlong handle, jstring jparam, jobject callback) {
    (void) cls;
    char *param = jstr(env, jparam);
    char *begin_s = js_get_str(param, "begin time");
    char *end_s = js_get_str(param, "end time");
    char *dir = js_get_str(param, "file directory");
    time_t begin = parse_time(begin_s), end = parse_time(end_s);
    int channel = (int) js_get_int(param, "channel", -1);
    jlong id = 0;
    pthread_mutex_lock(&g_lock);
    if (logged_in_device(handle) && channel_ok(channel) && begin >= 0 && end >= begin && dir) {
        obj *s = obj_new(K_THUMBNAILS);
        s->device = handle;
        s->channel = channel;
        id = s->id;
        recording found[256];
        int n = find_recordings(channel, begin, end, js_get_int(param, "record type", 0), found, 256);
        for (int i = 0; i < n; i++) {
            char path[600], t[32];
            snprintf(path, sizeof path, "%s/thumb_%d_%lld.jpg", dir, channel, (long long) found[i].begin);
            if (write_picture(path, (int) (found[i].begin / 60)) != RS_SUCCESS) continue;
            format_time(found[i].begin, t, sizeof t);
            sbuf j;
            sb_init(&j);
            sb_printf(&j, "{\"index\":%d,\"time\":\"%s\",\"file name\":", i, t);
            sb_add_jstr(&j, path);
            sb_add(&j, "}");
            post(env, CB_THUMBNAILS, id, 5, callback, j.s);
            sb_free(&j);
        }
    }
    pthread_mutex_unlock(&g_lock);
    free(begin_s);
    free(end_s);
    free(dir);
    free(param);
    return id;
}

JNIEXPORT jint JNICALL JH(se_1stop_1playback_1thumbnails)(JNIEnv *env, jclass cls, jlong handle) {
    (void) cls;
    pthread_mutex_lock(&g_lock);
    obj *s = obj_get(handle, K_THUMBNAILS);
    if (s) obj_free(env, s);
    pthread_mutex_unlock(&g_lock);
    return s ? RS_SUCCESS : RS_SESSION_NOT_FOUND;
}

JNIEXPORT jlong JNICALL JH(se_1start_1local_1playback_1thumbnails)(JNIEnv *env, jclass cls, jstring jparam, jobject callback) {
    (void) cls;
    char *param = jstr(env, jparam);
    char *file = js_get_str(param, "file name");
    time_t begin, end;
    jlong id = 0;
    if (file && read_recording_span(file, &begin, &end) == RS_SUCCESS) {
        pthread_mutex_lock(&g_lock);
        obj *s = obj_new(K_LOCAL_THUMBNAILS);
        s->file = strdup(file);
        s->begin = begin;
        s->end = end;
        s->channel = (int) js_get_int(param, "width", 100);   /* picture width */
        s->sound = (int) js_get_int(param, "height", 100);    /* picture height */
        /* the callback object is kept with the session, for the pictures asked for later */
        s->device_callback = callback ? (*env)->NewGlobalRef(env, callback) : NULL;
        id = s->id;
        pthread_mutex_unlock(&g_lock);
    }
    free(file);
    free(param);
    return id;
}

JNIEXPORT jint JNICALL JH(se_1input_1local_1playback_1time)(JNIEnv *env, jclass cls, jlong handle, jlong t) {
    (void) cls;
    int ret = RS_SESSION_NOT_FOUND;
    pthread_mutex_lock(&g_lock);
    obj *s = obj_get(handle, K_LOCAL_THUMBNAILS);
    if (s) {
        /* one picture for the time asked (milliseconds), when it lies in the file */
        long long secs = t > 100000000000LL ? t / 1000 : t;
        if (secs < s->begin || secs > s->end) {
            ret = RS_PARAM_ERROR;
        } else {
            int w = s->channel > 0 && s->channel <= 1024 ? s->channel : 100;
            int h = s->sound > 0 && s->sound <= 1024 ? s->sound : 100;
            unsigned char *picture;
            int size = make_picture((int) (secs - s->begin), w, h, &picture);
            post_bytes(env, CB_LOCAL_THUMBNAILS, s->id, 5, s->device_callback, picture, size);
            free(picture);
            ret = RS_SUCCESS;
        }
    }
    pthread_mutex_unlock(&g_lock);
    return ret;
}

JNIEXPORT jint JNICALL JH(se_1stop_1local_1playback_1thumbnails)(JNIEnv *env, jclass cls, jlong handle) {
    (void) cls;
    pthread_mutex_lock(&g_lock);
    obj *s = obj_get(handle, K_LOCAL_THUMBNAILS);
    if (s) obj_free(env, s);
    pthread_mutex_unlock(&g_lock);
    return s ? RS_SUCCESS : RS_SESSION_NOT_FOUND;
}

/* ------------------------------------------------------------------------------------------ */
/* talk                                                                                        */

/* the recorder talks to one party per channel; a device-level talk (channel -1) takes them all */
static jlong start_talk(JNIEnv *env, jlong handle, jstring jparam, jobject callback, int device_level) {
    char *param = jstr(env, jparam);
    jlong id = 0;
    pthread_mutex_lock(&g_lock);
    int channel = device_level ? -1 : (int) js_get_int(param, "channel", -1);
    if (logged_in_device(handle) && js_valid(param) && (device_level || channel_ok(channel))) {
        int busy = 0;
        for (obj *o = g_objs; o; o = o->next)
            if (o->kind == K_TALK && o->device == handle && (o->channel == -1 || channel == -1 || o->channel == channel))
                busy = 1;
        if (busy) {
            /* answered, but the line is taken: reported through the callback */
            id = g_next_id++;
            post_status(env, CB_TALK, 0, 10, callback, "talk busy");
        } else {
            obj *s = obj_new(K_TALK);
            s->device = handle;
            s->channel = channel;
            id = s->id;
            post_status(env, CB_TALK, id, 10, callback, "talk success");
        }
    }
    pthread_mutex_unlock(&g_lock);
    free(param);
    return id;
}

JNIEXPORT jlong JNICALL JH(se_1start_1talk_1to_1channel)(JNIEnv *env, jclass cls, jlong handle, jstring param, jobject callback) {
    (void) cls;
    return start_talk(env, handle, param, callback, 0);
}

JNIEXPORT jlong JNICALL JH(se_1start_1talk_1to_1device)(JNIEnv *env, jclass cls, jlong handle, jstring param, jobject callback) {
    (void) cls;
    return start_talk(env, handle, param, callback, 1);
}

JNIEXPORT jint JNICALL JH(se_1stop_1talk)(JNIEnv *env, jclass cls, jlong handle) {
    (void) cls;
    pthread_mutex_lock(&g_lock);
    obj *s = obj_get(handle, K_TALK);
    if (s) obj_free(env, s);
    pthread_mutex_unlock(&g_lock);
    return s ? RS_SUCCESS : RS_SESSION_NOT_FOUND;
}

/* ------------------------------------------------------------------------------------------ */
/* LAN search and P2P status                                                                   */

static void add_search_result(sbuf *b) {
    sb_add(b, "{\"ip\":");
    sb_add_jstr(b, rec.http_host);
    sb_printf(b, ",\"media port\":9000,\"web port\":%d,\"p2pid\":", rec.http_port);
    sb_add_jstr(b, rec.p2pid);
    sb_add(b, ",\"cloud id\":");
    sb_add_jstr(b, rec.p2pid);
    sb_add(b, ",\"product code\":\"STANDIN-DVR\",\"device name\":");
    sb_add_jstr(b, rec.name);
    sb_add(b, ",\"mac\":");
    sb_add_jstr(b, rec.mac);
    sb_printf(b, ",\"channel num\":%d,\"device type\":%d,\"http api version\":\"\",\"is added\":false}",
              rec.channels, rec.type);
}

static unsigned long ip_value(const char *s) {
    struct in_addr a;
    return s && inet_aton(s, &a) ? ntohl(a.s_addr) : 0;
}

JNIEXPORT jint JNICALL JH(se_1search_1device)(JNIEnv *env, jclass cls, jstring jparam, jobject callback) {
    (void) cls;
    char *param = jstr(env, jparam);
    if (!js_valid(param)) {
        free(param);
        return RS_PARSE_JSON_ERROR;
    }
    char *start = js_get_str(param, "start ip");
    char *stop = js_get_str(param, "stop ip");
    pthread_mutex_lock(&g_lock);
    load_settings(env);
    unsigned long ip = ip_value(rec.http_host), lo = ip_value(start), hi = ip_value(stop);
    /* the recorder answers when its address lies in the range asked (no range: any) */
    if ((!lo || ip >= lo) && (!hi || ip <= hi)) {
        sbuf b;
        sb_init(&b);
        add_search_result(&b);
        post(env, CB_SEARCH, 0, 10, callback, b.s);
        sb_free(&b);
    }
    post(env, CB_SEARCH, 0, 20, callback, NULL);
    pthread_mutex_unlock(&g_lock);
    free(start);
    free(stop);
    free(param);
    return RS_SUCCESS;
}

JNIEXPORT jlong JNICALL JH(se_1start_1multi_1search)(JNIEnv *env, jclass cls, jstring jparam, jobject callback) {
    (void) cls;
    char *param = jstr(env, jparam);
    jlong id = 0;
    if (js_valid(param)) {
        int delay = (int) js_get_int(param, "delay", 0);
        pthread_mutex_lock(&g_lock);
        load_settings(env);
        obj *s = obj_new(K_MULTI_SEARCH);
        id = s->id;
        sbuf b;
        sb_init(&b);
        add_search_result(&b);
        post(env, CB_MULTI_SEARCH, id, delay + 10, callback, b.s);
        post(env, CB_MULTI_SEARCH, id, delay + 20, callback, NULL);
        sb_free(&b);
        pthread_mutex_unlock(&g_lock);
    }
    free(param);
    return id;
}

JNIEXPORT jint JNICALL JH(se_1stop_1multi_1search)(JNIEnv *env, jclass cls, jlong handle) {
    (void) cls;
    pthread_mutex_lock(&g_lock);
    obj *s = obj_get(handle, K_MULTI_SEARCH);
    if (s) obj_free(env, s);
    pthread_mutex_unlock(&g_lock);
    return s ? RS_SUCCESS : RS_SESSION_NOT_FOUND;
}

JNIEXPORT jint JNICALL JH(se_1check_1p2p_1status)(JNIEnv *env, jclass cls, jstring jparam, jobject callback) {
    (void) cls;
    char *param = jstr(env, jparam);
    if (!js_valid(param)) {
        free(param);
        return RS_PARSE_JSON_ERROR;
    }
    pthread_mutex_lock(&g_lock);
    load_settings(env);
    /* online when the P2P id asked for is the recorder's */
    char *id = js_get_str(param, "p2p id");
    int online = id && strcmp(id, rec.p2pid) == 0;
    free(id);
    sbuf b;
    sb_init(&b);
    sb_add(&b, "{\"p2p id\":");
    sb_add_jstr(&b, rec.p2pid);
    sb_add(&b, online ? ",\"status\":\"online\"}" : ",\"status\":\"offline\"}");
    post(env, CB_P2P, 0, 10, callback, b.s);
    sb_free(&b);
    pthread_mutex_unlock(&g_lock);
    free(param);
    return online ? RS_SUCCESS : RS_FAIL;
}

/* ------------------------------------------------------------------------------------------ */
/* face parameters: {"msgType","data"} pages like message 429, answered on the status callback */

/* AI messages of the face session the app reads on the data callback: the face groups
 * (AI_getGroupConfig reads them, AI_modifyGroup saves groups by id; the default groups are two),
 * each answer with a message id of its own. Caller holds g_lock. */
static const char *DEFAULT_FACE_GROUPS =
    "[{\"Id\":1,\"Name\":\"Staff\",\"Enabled\":1,\"Similarity\":80,\"Policy\":0,"
    "\"PolicyConfigs\":{\"Chn\":[1,2],\"Record\":1,\"Buzzer\":0},\"AlarmOut\":{\"Local->1\":0}},"
    "{\"Id\":2,\"Name\":\"Visitors\",\"Enabled\":0,\"Similarity\":70,\"Policy\":1,"
    "\"PolicyConfigs\":{\"Chn\":[1],\"Record\":0,\"Buzzer\":1},\"AlarmOut\":{\"Local->1\":1}}]";
static long long g_ai_msg_id = 0;

typedef struct {
    sbuf *out;          /* the groups kept */
    const char *held;   /* the groups held */
    const char *sent;   /* the groups sent */
    sbuf *results;      /* one result per group sent */
    long long id;       /* id looked for */
    const char *found;  /* its element among the groups sent */
    size_t found_len;
    int count;
} group_merge;

static long long elem_id(const char *elem, size_t len) {
    char *copy = strndup(elem, len);
    long long id = js_get_int(copy, "Id", -1);
    free(copy);
    return id;
}

static void find_sent(const char *elem, size_t len, void *ctx) {
    group_merge *m = ctx;
    if (!m->found && elem_id(elem, len) == m->id) {
        m->found = elem;
        m->found_len = len;
    }
}

static void keep_group(const char *elem, size_t len, void *ctx) {
    group_merge *m = ctx;
    m->id = elem_id(elem, len);
    m->found = NULL;
    js_array_each(m->sent, find_sent, m);
    if (m->count++ > 0) sb_add(m->out, ",");
    if (m->found) sb_addn(m->out, m->found, m->found_len);
    else sb_addn(m->out, elem, len);
}

typedef struct {
    long long id;
    int known;
} id_look;

static void look_id(const char *elem, size_t len, void *ctx) {
    id_look *l = ctx;
    if (elem_id(elem, len) == l->id) l->known = 1;
}

/* a group of an id the recorder does not hold is refused (-1) */
static void result_of_sent(const char *elem, size_t len, void *ctx) {
    group_merge *m = ctx;
    id_look l = {elem_id(elem, len), 0};
    js_array_each(m->held, look_id, &l);
    if (m->count++ > 0) sb_add(m->results, ",");
    sb_add(m->results, l.known ? "0" : "-1");
}

static char *ai_reply(const char *msg_type, const char *param) {
    const char *held = param_get("page:AI_groups");
    if (!held) held = DEFAULT_FACE_GROUPS;
    sbuf b;
    sb_init(&b);
    sb_add(&b, "{\"msgType\":");
    sb_add_jstr(&b, msg_type);
    sb_printf(&b, ",\"data\":{\"MsgId\":%lld", ++g_ai_msg_id);
    if (strcmp(msg_type, "AI_getGroupConfig") == 0) {
        sb_add(&b, ",\"Result\":[0],\"Engine\":0,\"AlarmGroup\":[1],\"Group\":");
        sb_add(&b, held);
    } else {
        char *data = js_get_raw(param, "data");
        char *sent = data ? js_get_raw(data, "Group") : NULL;
        sbuf results, kept;
        sb_init(&results);
        sb_init(&kept);
        group_merge m = {&kept, held, sent ? sent : "[]", &results, 0, NULL, 0, 0};
        js_array_each(m.sent, result_of_sent, &m);
        m.count = 0;
        sb_add(&kept, "[");
        js_array_each(held, keep_group, &m);
        sb_add(&kept, "]");
        param_put("page:AI_groups", kept.s);
        sb_add(&b, ",\"Result\":[");
        sb_add(&b, results.s ? results.s : "");
        sb_add(&b, "]");
        sb_free(&results);
        sb_free(&kept);
        free(sent);
        free(data);
    }
    sb_add(&b, "}}");
    return sb_take(&b);
}

static int js_get_str_is(const char *json, const char *key, const char *value) {
    char *v = js_get_str(json, key);
    int same = v && strcmp(v, value) == 0;
    free(v);
    return same;
}

JNIEXPORT jlong JNICALL JH(se_1start_1human_1face_1param)(JNIEnv *env, jclass cls, jlong handle, jobject callback) {
    (void) cls;
    jlong id = 0;
    pthread_mutex_lock(&g_lock);
    if (logged_in_device(handle)) {
        obj *s = obj_new(K_FACE);
        s->device = handle;
        s->device_callback = callback ? (*env)->NewGlobalRef(env, callback) : NULL;
        id = s->id;
    }
    pthread_mutex_unlock(&g_lock);
    return id;
}

JNIEXPORT jint JNICALL JH(se_1send_1human_1face_1param)(JNIEnv *env, jclass cls, jlong handle, jstring jparam) {
    (void) cls;
    char *param = jstr(env, jparam);
    int ret;
    pthread_mutex_lock(&g_lock);
    obj *s = obj_get(handle, K_FACE);
    if (!s) {
        ret = RS_SESSION_NOT_FOUND;
    } else if (!js_valid(param)) {
        ret = RS_PARSE_JSON_ERROR;
    } else if (js_get_str_is(param, "msgType", "AI_getGroupConfig") || js_get_str_is(param, "msgType", "AI_modifyGroup")) {
        char *msg_type = js_get_str(param, "msgType");
        char *reply = ai_reply(msg_type, param);
        post_bytes(env, CB_FACE_DATA, s->id, 10, s->device_callback, (const unsigned char *) reply, (int) strlen(reply));
        free(reply);
        free(msg_type);
        ret = RS_SUCCESS;
    } else {
        char *msg_type = js_get_str(param, "msgType");
        char key[160];
        page_key(msg_type, key, sizeof key);
        sbuf b;
        sb_init(&b);
        sb_add(&b, "{\"msgType\":");
        sb_add_jstr(&b, msg_type ? msg_type : "");
        if (msg_type && strncasecmp(msg_type, "set", 3) == 0) {
            char *data = js_get_raw(param, "data");
            param_put(key, data ? data : "{}");
            free(data);
            sb_add(&b, ",\"result\":\"success\",\"data\":{}}");
        } else {
            const char *stored = param_get(key);
            sb_add(&b, ",\"result\":\"success\",\"data\":");
            sb_add(&b, stored ? stored : "{}");
            sb_add(&b, "}");
        }
        post(env, CB_FACE_STATUS, s->id, 10, s->device_callback, b.s);
        sb_free(&b);
        free(msg_type);
        ret = RS_SUCCESS;
    }
    pthread_mutex_unlock(&g_lock);
    free(param);
    return ret;
}

JNIEXPORT jint JNICALL JH(se_1stop_1human_1face_1param)(JNIEnv *env, jclass cls, jlong handle) {
    (void) cls;
    pthread_mutex_lock(&g_lock);
    obj *s = obj_get(handle, K_FACE);
    if (s) obj_free(env, s);
    pthread_mutex_unlock(&g_lock);
    return s ? RS_SUCCESS : RS_SESSION_NOT_FOUND;
}

/* ------------------------------------------------------------------------------------------ */
/* old device-list QR codes: base64 text, decoded                                              */

JNIEXPORT jstring JNICALL JH(se_1qr_1decode_1base64)(JNIEnv *env, jclass cls, jstring jtext) {
    (void) cls;
    char *text = jstr(env, jtext);
    if (!text) return NULL;
    static const char *alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    size_t len = strlen(text);
    char *out = malloc(len + 1);
    size_t o = 0;
    unsigned bits = 0;
    int nbits = 0, bad = 0;
    for (size_t i = 0; i < len; i++) {
        char c = text[i];
        if (c == '=' || c == '\n' || c == '\r') continue;
        const char *pos = strchr(alphabet, c);
        if (!pos || !c) {
            bad = 1;
            break;
        }
        bits = (bits << 6) | (unsigned) (pos - alphabet);
        nbits += 6;
        if (nbits >= 8) {
            nbits -= 8;
            out[o++] = (char) ((bits >> nbits) & 0xFF);
        }
    }
    out[o] = 0;
    /* only decoded text that is JSON is an old device list */
    jstring result = !bad && js_valid(out) ? (*env)->NewStringUTF(env, out) : NULL;
    free(out);
    free(text);
    return result;
}
