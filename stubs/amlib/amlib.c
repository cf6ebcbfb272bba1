/*
 * Stand-in for the AMLib native engine (the vendor's libAMLib*.so, a decoder and renderer), which
 * is not rebuilt here. It is built as libAMLib.so, the name AMLibLoadLibrary falls back to, and
 * implements only the natives that the Java side declares:
 * - nativeAuth, the library's licence check, always refuses; like an unlicensed engine it then
 *   refuses media: AM_SET_OPEN answers with event 1000 (AM_ERROR_OPEN_FAILED, argument 1000).
 * - a player's nativeInit reports init complete (event 10000 through the player's cbEvent) and
 *   returns once AM_SET_FINISH names the player's uuid.
 * - status, position, duration and buffer queries answer 0; other commands are taken and ignored.
 * - it decodes, plays and draws nothing.
 */
#include <jni.h>
#include <pthread.h>
#include <string.h>

#define AM_SET_OPEN 1
#define AM_SET_FINISH 7
#define EVENT_INIT_COMPLETE 10000
#define EVENT_OPEN_FAILED 1000
#define MAX_PLAYERS 64

struct player {
	char uuid[64];
	jobject ref;  /* the player whose cbEvent gets the events, while its nativeInit runs */
	int finished;
};

static struct player players[MAX_PLAYERS];
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static pthread_cond_t finished_cond = PTHREAD_COND_INITIALIZER;

/* The entry for uuid, taking a free one when there is none; NULL when the table is full. Under lock. */
static struct player *find(const char *uuid, int create) {
	struct player *free_slot = NULL;
	for (int i = 0; i < MAX_PLAYERS; i++) {
		if (players[i].uuid[0] && strcmp(players[i].uuid, uuid) == 0)
			return &players[i];
		if (!players[i].uuid[0] && !free_slot)
			free_slot = &players[i];
	}
	if (create && free_slot) {
		strncpy(free_slot->uuid, uuid, sizeof(free_slot->uuid) - 1);
		free_slot->ref = NULL;
		free_slot->finished = 0;
	}
	return create ? free_slot : NULL;
}

static void send_event(JNIEnv *env, jobject player, int event, int argument) {
	jmethodID cb = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, player), "cbEvent", "(II)V");
	if (cb)
		(*env)->CallVoidMethod(env, player, cb, event, argument);
	if ((*env)->ExceptionCheck(env))
		(*env)->ExceptionClear(env);
}

/* Runs a player's engine: init complete, then wait for AM_SET_FINISH with its uuid. */
static void run_player(JNIEnv *env, jobject thiz, jstring juuid) {
	const char *uuid = (*env)->GetStringUTFChars(env, juuid, NULL);
	pthread_mutex_lock(&lock);
	struct player *p = find(uuid, 1);
	int already_finished = !p || p->finished;
	if (p && !already_finished)
		p->ref = (*env)->NewGlobalRef(env, thiz);
	pthread_mutex_unlock(&lock);

	if (!already_finished) {
		send_event(env, thiz, EVENT_INIT_COMPLETE, 0);
		pthread_mutex_lock(&lock);
		while (!p->finished)
			pthread_cond_wait(&finished_cond, &lock);
		(*env)->DeleteGlobalRef(env, p->ref);
		pthread_mutex_unlock(&lock);
	}
	pthread_mutex_lock(&lock);
	if (p)
		memset(p, 0, sizeof(*p));
	pthread_mutex_unlock(&lock);
	(*env)->ReleaseStringUTFChars(env, juuid, uuid);
}

JNIEXPORT jint JNICALL Java_com_pelbedex_android_amlib_AMLibController_nativeAuth(JNIEnv *env, jobject thiz, jstring appName, jstring pkgName) {
	return -1; /* no licence */
}

JNIEXPORT jint JNICALL Java_com_pelbedex_android_amlib_AMLibController_nativeCommand(JNIEnv *env, jobject thiz, jint cmdId, jint param, jstring data) {
	if (cmdId == AM_SET_FINISH && data) {
		const char *uuid = (*env)->GetStringUTFChars(env, data, NULL);
		pthread_mutex_lock(&lock);
		struct player *p = find(uuid, 1);
		if (p) {
			p->finished = 1;
			pthread_cond_broadcast(&finished_cond);
		}
		pthread_mutex_unlock(&lock);
		(*env)->ReleaseStringUTFChars(env, data, uuid);
	} else if (cmdId == AM_SET_OPEN) {
		/* Not licensed: the open fails for the player of this controller's uuid. */
		jfieldID field = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, thiz), "classUuid", "Ljava/lang/String;");
		jstring juuid = (jstring) (*env)->GetObjectField(env, thiz, field);
		const char *uuid = (*env)->GetStringUTFChars(env, juuid, NULL);
		pthread_mutex_lock(&lock);
		struct player *p = find(uuid, 0);
		jobject player = p && p->ref ? (*env)->NewLocalRef(env, p->ref) : NULL;
		pthread_mutex_unlock(&lock);
		(*env)->ReleaseStringUTFChars(env, juuid, uuid);
		if (player)
			send_event(env, player, EVENT_OPEN_FAILED, EVENT_OPEN_FAILED);
		return -1;
	}
	return 0;
}

JNIEXPORT void JNICALL Java_com_pelbedex_android_amlib_AMLibPlayerAudio_nativeInit(JNIEnv *env, jobject thiz, jstring uuid, jint processorCount) {
	run_player(env, thiz, uuid);
}

JNIEXPORT void JNICALL Java_com_pelbedex_android_amlib_AMLibPlayerVideo_nativeInit(JNIEnv *env, jobject thiz, jstring uuid, jint processorCount) {
	run_player(env, thiz, uuid);
}

JNIEXPORT jint JNICALL Java_com_pelbedex_android_amlib_AMLibAudio_nativeAudioInitJavaCallbacks(JNIEnv *env, jobject thiz) {
	return 1;
}

JNIEXPORT void JNICALL Java_com_pelbedex_android_amlib_AMLibRenderer_nativeResize(JNIEnv *env, jobject thiz, jstring uuid, jint width, jint height) {
}

JNIEXPORT void JNICALL Java_com_pelbedex_android_amlib_AMLibRenderer_nativeRender(JNIEnv *env, jobject thiz, jstring uuid) {
}
