/*
 * Gives the voice prompt screen its data through two LiveData streams. Load and remove both post
 * the audio list into audioLiveData, and play requests post their URL into transformAudioLiveData.
 * All work goes to a repository that must be set with setRepository before any other call.
 * Clearing the view model also clears the repository, cancelling its running requests.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.voice;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.Resource;

import java.util.List;

public class VoicePromptsViewModel extends LifecycleViewModel {

    private VoicePromptsRepository repository;
    private final MutableLiveData<Resource<List<String>>> audioLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> transformAudioLiveData = new MutableLiveData<>();

    public LiveData<Resource<List<String>>> getAudioLiveData() {
        return audioLiveData;
    }

    /**
     * Reads the bean cached by the repository, which stays null until a load succeeds, so this and
     * getSpeakerInfo need a finished load first.
     */
    public List<Integer> getIpcChannelInfo() {
        return repository.getVoicePromptsBean().getInfo().getIpcChannelInfo();
    }

    public List<Integer> getSpeakerInfo() {
        return repository.getVoicePromptsBean().getInfo().getSpeakerInfo();
    }

    public LiveData<Resource<String>> getTransformAudioLiveData() {
        return transformAudioLiveData;
    }

    public void loadAudioList() {
        repository.genPlayUrl(audioLiveData);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        repository.onClear();
    }

    /**
     * Indexes below 1 return at once: no request is sent and audioLiveData does not change, so no
     * doing or fail state is posted.
     */
    public void removeAudio(int index) {
        if (index < 1) {
            return;
        }

        repository.removeAudio(index, audioLiveData);
    }

    public void setRepository(VoicePromptsRepository repository) {
        this.repository = repository;
    }

    public void transformAudioData(int index, String name) {
        repository.transformAudio(index, name, transformAudioLiveData);
    }
}
